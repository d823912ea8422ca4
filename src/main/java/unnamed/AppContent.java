/*
 * Builds MainActivity's root compose content and stores itself on the activity, so the static
 * showIntro and finishIntro can reach it through a context. The intro_done flag in the screensaver
 * preferences seeds a ClockView. f reads that view each time it composes, so setting it switches
 * the screen between onboarding and the page column. The stats pager's view model and consumers
 * are put into the activity's ViewModelStore.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;

/**
 * The root content of MainActivity: onboarding until it is done or skipped, then one scrolling
 * column of the stats pager, the device, network and history sections and the screensaver settings.
 */
public final class AppContent implements td0 {
    public static final String KEY_INTRO_DONE = "intro_done";

    public final SharedPreferences prefs;
    public final ClockView introDone;
    public final Object[] pages;
    public final Object onboarding;

    public AppContent(MainActivity activity) {
        this.prefs = activity.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);
        // The preference is read only here; after this the ClockView decides what shows.
        this.introDone = new ClockView(prefs.getBoolean(KEY_INTRO_DONE, false));
        this.onboarding = new OnboardingScreen(activity);
        StatsPager pager = new StatsPager(activity);
        // Both are stored in the activity's store, so they belong to the activity rather than to
        // one composition.
        activity.e().put(pager.viewModel);
        activity.e().put(pager.consumers);
        this.pages = new Object[]{pager, new DeviceInfoPage(activity), new NetworkInfoPage(activity), new HistoryPage(activity), new ScreensaverSettingsPage(activity)};
        activity.appContent = this;
    }

    @Override
    public final Object f(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!(Boolean) introDone.getValue()) {
            composer.content(onboarding, null);
            return Unit.INSTANCE;
        }
        // The column sits in a scroll view so the five pages can run past the screen. Each push is
        // matched by an end below, inner one first.
        composer.push(new ScrollView(composer.context), Modifier.size(null, Modifier.FILL, Modifier.FILL));
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.padding(Modifier.size(null, Modifier.FILL, Float.NaN), 12.0f, 8.0f));
        for (Object page : pages) {
            composer.content(page, null);
        }
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** Shows the onboarding again. */
    public static void showIntro(Context context) {
        // Precondition: context is the MainActivity whose AppContent has been built; any other
        // context fails the cast, and a MainActivity whose content is not yet set gives a null
        // appContent.
        AppContent content = ((MainActivity) context).appContent;
        // The preference keeps the choice across restarts, while setting the ClockView changes the
        // screen now.
        content.prefs.edit().putBoolean(KEY_INTRO_DONE, false).apply();
        content.introDone.setValue(false);
    }

    /** Marks the onboarding done and shows the main screens. */
    public static void finishIntro(Context context) {
        AppContent content = ((MainActivity) context).appContent;
        content.prefs.edit().putBoolean(KEY_INTRO_DONE, true).apply();
        content.introDone.setValue(true);
    }
}
