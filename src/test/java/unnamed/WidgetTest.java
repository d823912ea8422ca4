/*
 * Robolectric checks of the dashboard app widget, driven by sending broadcasts straight to
 * DashboardWidgetReceiver and reading back the views the shadow AppWidgetManager holds for each
 * id. setUp resets the static yp0.states and tu1.INSTANCE.a maps, posts a sticky battery broadcast
 * at 85, sets Wi-Fi info with SSID Home and RSSI -80, and binds ids 1 and 2 to the receiver, so
 * each check starts from the same device state. send idles the main looper after each broadcast,
 * so the redrawn views are in place when shown reads their texts. Some checks instead render
 * single rows with Composer into a plain FrameLayout.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.glance.session.SessionWorker;

import java.time.Instant;
import java.util.Collections;
import java.util.Set;

import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver;
import org.jarsi.devicewatch.mineleng.zhcn.widget.RefreshStatsAction;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Explicit target of every broadcast sent here, and the component ids 1 and 2 are bound to.
     */
    private final ComponentName receiver = new ComponentName(app, DashboardWidgetReceiver.class);
    private final AppWidgetManager manager = AppWidgetManager.getInstance(app);

    @Before
    public void setUp() {
        // These maps are static, so without clearing them widgets from an earlier check would
        // still be present.
        yp0.states.clear();
        tu1.INSTANCE.a.clear();
        // Battery is reported with scale 100, so level 85 is shown as 85%.
        battery(85);
        WifiManager wifi = (WifiManager) app.getSystemService(Application.WIFI_SERVICE);
        // -80 dBm falls in the strong band, as signalLevelsByReading shows.
        shadowOf(wifi).setConnectionInfo(new WifiInfo.Builder().setSsid("Home".getBytes()).setRssi(-80).build());
        shadowOf(manager).bindAppWidgetId(1, receiver);
        shadowOf(manager).bindAppWidgetId(2, receiver);
    }

    private void battery(int level) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD));
    }

    private void send(String action, Intent extras) {
        // Sent to the receiver component alone; idle then runs what the receiver posted before the
        // caller reads views.
        app.sendBroadcast(new Intent(action).setComponent(receiver).putExtras(extras));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void update(int... ids) {
        send(AppWidgetManager.ACTION_APPWIDGET_UPDATE, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
    }

    private static String texts(View view) {
        // Every text ends with a newline, so a match such as 85%\n only hits text that closes a
        // line, not 85% followed by more text.
        return String.join("\n", InfoScreensTest.texts(view)) + "\n";
    }

    private String shown(int id) {
        return texts(shadowOf(manager).getViewFor(id));
    }

    @Test
    public void updateDrawsEveryWidgetAndMapsTheReceiver() {
        update(1, 2);
        // Updating twice must redraw rather than add rows: 85%\n appears exactly once, since its
        // first and last index are equal.
        update(1, 2);
        for (int id : new int[] {1, 2}) {
            String shown = shown(id);
            assertEquals(shown, shown.indexOf("85%\n"), shown.lastIndexOf("85%\n"));
            assertTrue(shown, shown.contains("85%\n"));
            assertTrue(shown, shown.contains("Good\n"));
            assertTrue(shown, shown.contains("Wi-Fi signal · Home\n-80 dBm · strong\n"));
            // A dash under Capacity here, unlike the 0% that capacityZeroIsShownAsAPercentage
            // expects for an explicit 0.
            assertTrue(shown, shown.contains("Capacity\n—\n"));
        }
        r31 store = pf0.read(app);
        String name = DashboardWidgetReceiver.class.getName();
        // After an update the receiver's class name is the sole entry under pf0.g, and the key
        // built from pf0.d and that name maps to WidgetStatsProvider.
        assertEquals(Collections.singleton(name), store.c(pf0.g));
        assertEquals(WidgetStatsProvider.class.getName(), store.c(kf0.b(pf0.d, name)));
        // color >>> 24 is the alpha byte; 255 means fully opaque before any opacity is stored.
        assertEquals(255, ((ColorDrawable) shadowOf(manager).getViewFor(1).getBackground()).getColor() >>> 24);
        // Written straight to preferences, so nothing changes until the next update; 0.35 × 255 =
        // 89.25, shown as alpha 89.
        new PreferenceStore(app).prefs.edit().putFloat("widget_opacity", 0.35f).commit();
        update(1);
        assertEquals(89, ((ColorDrawable) shadowOf(manager).getViewFor(1).getBackground()).getColor() >>> 24);
    }

    @Test
    public void optionsChangeRedrawsAndKeepsOnlyTheDrawnLayout() {
        update(1);
        battery(40);
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 300);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 200);
        // Options carry a 300 by 200 minimum size for widget 1; the redraw must also show the
        // battery level set since the first update.
        send(AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1).putExtra(AppWidgetManager.EXTRA_APPWIDGET_OPTIONS, options));
        assertTrue(shown(1).contains("40%\n"));
        kr0 state = yp0.states.get(1);
        // Only the layout actually drawn, 300x200, is kept in the widget's state.
        assertEquals(1, state.layouts.size());
        assertEquals(new or0("300x200"), state.layouts.get(0).layout);
        assertEquals(2, state.p());
    }

    @Test
    public void deleteForgetsOnlyThatWidget() {
        update(1, 2);
        send(AppWidgetManager.ACTION_APPWIDGET_DELETED, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1));
        // Deleting widget 1 removes its entries from both static maps while widget 2 keeps its
        // own.
        assertFalse(yp0.states.containsKey(1));
        assertFalse(tu1.INSTANCE.a.containsKey(tu1.key(1)));
        assertTrue(yp0.states.containsKey(2));
        assertTrue(tu1.INSTANCE.a.containsKey(tu1.key(2)));
    }

    @Test
    public void refreshClickStoresTheTimeAndRedraws() {
        update(1);
        battery(60);
        View root = shadowOf(manager).getViewFor(1);
        // The first TextView whose text starts with Refresh is the refresh button; clicking it
        // runs its action, and idle lets it finish.
        StatsPagesTest.find(root, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("Refresh")).get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String stored = (String) pf0.read(app).c(RefreshStatsAction.lastRefreshKey);
        assertNotNull(stored);
        // Instant.parse throws on anything not in ISO-8601 instant form, failing the check.
        Instant.parse(stored);
        String shown = shown(1);
        // The redraw shows the battery level set after the first update, and the label now reads
        // Refresh · followed by more text.
        assertTrue(shown, shown.contains("60%\n") && shown.contains("Refresh · "));
    }

    @Test
    public void receiverGoneFromTheAppIsPrunedWithItsKey() {
        // Seeds the store with a receiver class that does not exist and its mapped provider; one
        // update must drop both, leaving only the real receiver.
        app.getSharedPreferences(pf0.STORE_NAME, 0).edit().putStringSet(pf0.g.name, Set.of("gone.OldReceiver"))
                .putString(kf0.b(pf0.d, "gone.OldReceiver").name, "gone.Provider").commit();
        update(1);
        r31 store = pf0.read(app);
        assertEquals(Collections.singleton(DashboardWidgetReceiver.class.getName()), store.c(pf0.g));
        assertNull(store.c(kf0.b(pf0.d, "gone.OldReceiver")));
    }

    @Test
    public void signalLevelsByReading() {
        // Readings and expected lines pair by index: -85 still counts as strong, -90 to -95 as
        // medium, -96 as weak, and -1 gives dashes.
        int[] readings = {-80, -85, -90, -95, -96, -1};
        String[] lines = {"-80 dBm · strong", "-85 dBm · strong", "-90 dBm · medium", "-95 dBm · medium", "-96 dBm · weak", "Signal — · —"};
        for (int i = 0; i < readings.length; i++) {
            FrameLayout host = new FrameLayout(app);
            // Renders one row straight into a FrameLayout, without a widget host.
            new Composer(app, host).content(new SignalStrengthLine("Wi-Fi", "Home", BatteryStatsState.of(app), app, readings[i]), new ModifierHolder());
            assertEquals("Wi-Fi · Home\n" + lines[i] + "\n", texts(host));
        }
    }

    @Test
    public void capacityZeroIsShownAsAPercentage() {
        FrameLayout host = new FrameLayout(app);
        new Composer(app, host).content(new BatteryCapacityContent(BatteryStatsState.of(app), 0), qo.INSTANCE);
        assertEquals("Capacity\n0%\n", texts(host));
    }

    @Test
    public void sessionIsLookedUpByTheWorkerKey() {
        tu1 sessions = new tu1();
        ub session = new ub(null);
        sessions.a.put("appWidget-7", session);
        // Both workers pass 7 as the id, yet only the one keyed appWidget-7 finds the session, so
        // the lookup follows the worker's key.
        assertEquals(session, new DashboardWidgetUpdate(new SessionWorker("appWidget-7"), (ut) null, 7).f(sessions, null));
        assertNull(new DashboardWidgetUpdate(new SessionWorker("appWidget-8"), (ut) null, 7).f(sessions, null));
    }
}
