/*
 * Robolectric checks of the stats pager page and its view model, run against the launched
 * MainActivity or a bare StatsViewModel. start must run before the view helpers, since it sets
 * activity and pager; state() then reads the view model's current WidgetUiState, so assertions see
 * what the UI was given. The helpers walk the decor view tree to find views by tag, text or type,
 * drive seek bars through their listeners, and drain the main looper so posted updates land. The
 * checks cover battery refresh, settings written back to shared preferences, clamping of the cycle
 * day, the network query window and the sheet's states.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.INetworkStatsService;
import android.net.INetworkStatsSession;
import android.net.NetworkStats;
import android.net.NetworkTemplate;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;
import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.jarsi.devicewatch.mineleng.zhcn.data.DataCounterMode;
import org.jarsi.devicewatch.mineleng.zhcn.system.SystemMonitorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class StatsPagesTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opened on the app's own preferences file, so values seeded here are what the app reads, and
     * values the app writes can be asserted.
     */
    final SharedPreferences prefs = app.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);

    MainActivity activity;
    StatsPager pager;

    void start() {
        // commit rather than apply, so the flag is written before the activity is launched on the
        // next line.
        prefs.edit().putBoolean(AppContent.KEY_INTRO_DONE, true).commit();
        activity = MainActivityTest.launch().get();
        pager = (StatsPager) activity.appContent.pages[0];
    }

    WidgetUiState state() {
        return (WidgetUiState) pager.viewModel.uiState.getValue();
    }

    /**
     * Pre-order depth-first walk that includes the root itself; results come in tree order, and an
     * empty list, never null, means no match.
     */
    static List<View> find(View view, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), test));
            }
        }
        return found;
    }

    View withTag(Object tag) {
        // Tags are compared by identity, not equals, so the caller must pass the very object set
        // as the tag, such as a SheetAction constant or the pager's sheet; gives the first match
        // or null.
        List<View> views = find(activity.getWindow().getDecorView(), v -> v.getTag() == tag);
        return views.isEmpty() ? null : views.get(0);
    }

    View withText(int id) {
        return InfoScreensTest.find(activity.getWindow().getDecorView(), app.getString(id));
    }

    SeekBar.OnSeekBarChangeListener slide(int index, int progress) {
        // index counts seek bars in tree order, so 0 is the first one found.
        SeekBar bar = (SeekBar) find(activity.getWindow().getDecorView(), v -> v instanceof SeekBar).get(index);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        // Calls the listener the shadow recorded instead of setting progress, with fromUser true
        // and then a stop-tracking event, as a finished drag would; idle then runs whatever those
        // posted.
        listener.onProgressChanged(bar, progress, true);
        listener.onStopTrackingTouch(bar);
        idle();
        return listener;
    }

    static void idle() {
        // Runs every task queued on the main looper so far; clicks and listener calls in these
        // checks post their effects rather than applying them at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void battery(int level) {
        // Capacity property of the shadow BatteryManager, the value a refresh is expected to pick
        // up.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, level);
    }

    @Test
    public void pagesShowAndSettingsComeBackThroughTheViewModel() {
        start();
        for (int id : new int[] {R.string.refresh_data, R.string.settings_show_intro, R.string.data_counter_all}) {
            withText(id);
        }
        for (SheetAction action : SheetAction.entries) {
            // Every SheetAction constant must be the tag of a view whose parent holds more than
            // one child.
            assertTrue(((ViewGroup) withTag(action).getParent()).getChildCount() > 1);
        }
        battery(55);
        ((View) withText(R.string.refresh_data).getParent()).performClick();
        idle();
        // The level set before the click, 55, only shows up after the refresh has run on the
        // looper.
        assertEquals(55, state().batteryLevel);

        slide(0, 40);
        // Progress 40 arrives as opacity 0.4, both in the state and under the widget_opacity key.
        assertEquals(0.4f, state().widgetOpacity, 0.001f);
        assertEquals(0.4f, prefs.getFloat("widget_opacity", 0f), 0.001f);
        withText(R.string.data_counter_wifi).performClick();
        idle();
        assertSame(DataCounterMode.WIFI, state().dataCounterMode);
        assertEquals("WIFI", prefs.getString("data_counter_mode", null));
        slide(1, 14);
        // Progress 14 on the second bar gives day 15, one more than the progress.
        assertEquals(15, state().cycleStartDay);
        assertEquals(15, prefs.getInt("cycle_start_day", 0));
        // The consumers count only Wi-Fi, from the latest 15th.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        List<Long> starts = new ArrayList<>();
        // Each getSummaryForAllUid call records its start time (args[1]); since add returns true
        // it then answers with one entry whose receive bytes equal the template's match rule, so
        // the bytes reveal which template was queried. Any other method gets null.
        Object session = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {INetworkStatsSession.class}, (proxy, method, args) ->
                method.getName().equals("getSummaryForAllUid") && starts.add((Long) args[1])
                        ? new NetworkStats(0, 1).insertEntry(null, 1000, 0, 0, ((NetworkTemplate) args[0]).getMatchRule(), 0, 0, 0, 0) : null);
        // Every call on the service hands back the same session proxy.
        Object service = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {INetworkStatsService.class}, (proxy, method, args) -> session);
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(Context.NETWORK_STATS_SERVICE, new NetworkStatsManager(app, (INetworkStatsService) service));
        // bytes equal to MATCH_WIFI show the Wi-Fi template was used; starts must then hold
        // exactly one value, so only one query ran.
        assertEquals(NetworkTemplate.MATCH_WIFI, pager.consumers.load().get(0).bytes);
        LocalDate today = LocalDate.now();
        LocalDate day = today.withDayOfMonth(15);
        // Expected start is local midnight on the 15th of this month, or of last month when the
        // 15th is still ahead: on the 10th it is last month's 15th, on the 15th itself it is
        // today, since isAfter is false.
        assertEquals(List.of((day.isAfter(today) ? day.minusMonths(1) : day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()), starts);
        // Each header button's sheet is hidden after two dismisses and stays hidden.
        for (int button : new int[] {1, 2}) {
            ((ViewGroup) withText(R.string.header_widget).getParent().getParent()).getChildAt(button).performClick();
            assertSame(SheetAction.Widget, pager.sheetAction.value);
            withTag(pager.sheet).performClick();
            idle();
            // Two clicks on the sheet view, each followed by idle, take it down to hidden, after
            // which no view carries it as tag.
            withTag(pager.sheet).performClick();
            idle();
            assertNull(withTag(pager.sheet));
        }
    }

    @Test
    public void startRunsTheMonitorAndClampsTheCycleDay() {
        // 40 is beyond any month's day count; data_counter_mode is stored as the enum's name.
        prefs.edit().putInt("cycle_start_day", 40).putLong("data_limit", 5_000_000L).putString("data_counter_mode", "ALL").commit();
        battery(70);
        StatsViewModel viewModel = new StatsViewModel(app);
        // idle lets the view model's initial load finish before its state is read.
        idle();
        WidgetUiState state = (WidgetUiState) viewModel.uiState.getValue();
        // The stored 40 is clamped down to 31.
        assertEquals(31, state.cycleStartDay);
        assertEquals(5_000_000L, state.dataLimit);
        assertEquals(70, state.batteryLevel);
        assertSame(DataCounterMode.ALL, state.dataCounterMode);
        // Building the view model alone starts SystemMonitorService.
        assertEquals(SystemMonitorService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        viewModel.onCycleStartDayChange(0);
        // 0 is clamped up to 1, so the day stays within 1 to 31.
        assertEquals(1, ((WidgetUiState) viewModel.uiState.getValue()).cycleStartDay);
    }

    @Test
    public void sheetRefreshesOnOpenAndCollapsesBeforeHiding() throws InterruptedException {
        // Without usage access the consumers reload to an empty list at once.
        app.getSystemService(AppOpsManager.class).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        start();
        // Snapshot of the consumers holder value, compared by identity later.
        Object consumers = pager.consumers.state.holder.value;
        battery(33);
        withTag(SheetAction.Overview).performClick();
        idle();
        assertEquals(33, state().batteryLevel);
        // Opening Overview refreshes the battery but leaves the consumers holder holding the same
        // object.
        assertSame(consumers, pager.consumers.state.holder.value);
        assertSame(SheetValue.Expanded, pager.sheet.currentValue());

        withTag(pager.sheet).performClick();
        idle();
        // The first dismiss only collapses the sheet to partially expanded; the second hides it,
        // clears sheetAction and removes the tagged view.
        assertSame(SheetValue.PartiallyExpanded, pager.sheet.currentValue());
        withTag(pager.sheet).performClick();
        idle();
        assertSame(SheetValue.Hidden, pager.sheet.currentValue());
        assertNull(pager.sheetAction.value);
        assertNull(withTag(pager.sheet));

        withTag(SheetAction.Apps).performClick();
        // The reload may not finish within one idle, so the loop idles and sleeps 20 ms up to 100
        // times, about 2 s, stopping as soon as the holder value changes.
        for (int i = 0; i < 100 && pager.consumers.state.holder.value == consumers; i++) {
            idle();
            Thread.sleep(20);
        }
        assertNotSame(consumers, pager.consumers.state.holder.value);
        assertSame(SheetAction.Apps, pager.sheetAction.value);
    }
}
