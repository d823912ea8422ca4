/*
 * Robolectric tests that walk the first-run onboarding and the screensaver settings through the
 * main activity's real UI. They find views by class and label and click them. Each outcome is read
 * from the intent the activity started, the permission request it made, or the shared preferences
 * it wrote. The preferences file is the one the app and the screensaver code use, so values seeded
 * before a launch are shown, and a second launch in the same test reads what the first one saved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import java.util.List;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;
import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Opens the app's own preferences file in private mode (0), so tests can seed settings before
     * launch and read what the UI saved.
     */
    final SharedPreferences prefs = app.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);

    MainActivity launch() {
        return MainActivityTest.launch().get();
    }

    static List<View> all(MainActivity activity, Class<?> type, String text) {
        // Hands StatsPagesTest.find a predicate that accepts views of the given type and, when
        // text is not null, whose text equals it exactly. With null text every instance of type
        // matches and no cast to TextView is made.
        return StatsPagesTest.find(activity.findViewById(android.R.id.content), v -> type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString())));
    }

    /** Clicks the one button whose label is the string id, or text. */
    static void click(MainActivity activity, int id) {
        // Looks the id up in the activity's strings and clicks by the resulting text.
        click(activity, activity.getString(id));
    }

    static void click(MainActivity activity, String text) {
        List<View> labels = all(activity, TextView.class, text);
        // The label must match exactly one view; the text is the failure message, so a missing or
        // repeated label names itself.
        assertEquals(text, 1, labels.size());
        // The click goes to the label's parent, the clickable container. performClick returns true
        // only when that parent has a click listener, so a label in a parent that cannot be
        // clicked fails here.
        assertTrue(((View) labels.get(0).getParent()).performClick());
    }

    String nextAction() {
        // Takes the next started activity from Robolectric's queue, so each call sees a new
        // intent; it returns null when nothing more was started.
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getAction();
    }

    @Test
    public void onboardingStepsOpenTheirSettingsAskPermissionsAndFinish() {
        MainActivity activity = launch();
        // The action row (OnboardingContent 0) reaches through the card's 10 dp padding on both sides.
        MeasureLayout row = (MeasureLayout) all(activity, MeasureLayout.class, null).get(1);
        // Converts the 10 dp padding to pixels. At density 2.0 that is 20, so a 300 px row has a
        // child 340 px wide whose left edge is at -20.
        int pad = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        assertTrue(row.getWidth() > 0);
        assertEquals(row.getWidth() + 2 * pad, row.getChildAt(0).getWidth());
        assertEquals(-pad, row.getChildAt(0).getLeft());
        // Each step's button opens its system settings screen, and OK moves to the next step.
        click(activity, R.string.notification_access_enable);
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", nextAction());
        click(activity, R.string.action_ok);
        click(activity, R.string.usage_access_button);
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", nextAction());
        click(activity, R.string.onboarding_back);
        // Back returned to the notification step, so its button shows once more.
        assertEquals(1, all(activity, TextView.class, activity.getString(R.string.notification_access_enable)).size());
        click(activity, R.string.action_ok);
        // The two OKs pass the notification and usage steps again and reach the runtime permission
        // step.
        click(activity, R.string.action_ok);

        click(activity, R.string.onboarding_runtime_permissions_label);
        // Robolectric records the request instead of showing a dialog; the phone state permission
        // comes first.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals("android.permission.READ_PHONE_STATE", request.requestedPermissions[0]);
        // The answer moves on to the privacy step.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1});
        click(activity, R.string.privacy_dashboard_button);
        assertEquals("android.settings.PRIVACY_DASHBOARD", nextAction());
        // Without a privacy dashboard activity, the privacy settings open instead.
        shadowOf(app).checkActivities(true);
        ResolveInfo privacy = new ResolveInfo();
        privacy.activityInfo = new ActivityInfo();
        privacy.activityInfo.packageName = "com.android.settings";
        privacy.activityInfo.name = "Privacy";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent("android.settings.PRIVACY_SETTINGS"), privacy);
        click(activity, R.string.privacy_dashboard_button);
        assertEquals("android.settings.PRIVACY_SETTINGS", nextAction());
        shadowOf(app).checkActivities(false);

        click(activity, R.string.action_ok);
        click(activity, R.string.open_screensaver_settings);
        assertEquals("android.settings.DREAM_SETTINGS", nextAction());
        // While onboarding runs, the permission launcher stays registered under PERMISSIONS_KEY.
        // The last OK saves the done flag, unregisters the launcher and removes every OK button.
        assertTrue(activity.resultRegistry.requestCodes.containsKey(OnboardingScreen.PERMISSIONS_KEY));
        click(activity, R.string.action_ok);
        assertTrue(prefs.getBoolean(AppContent.KEY_INTRO_DONE, false));
        assertFalse(activity.resultRegistry.requestCodes.containsKey(OnboardingScreen.PERMISSIONS_KEY));
        assertTrue(all(activity, TextView.class, activity.getString(R.string.action_ok)).isEmpty());

        // Show intro brings it back at its first step; skip ends it again.
        AppContent.showIntro(activity);
        click(activity, R.string.onboarding_skip);
        assertTrue(prefs.getBoolean(AppContent.KEY_INTRO_DONE, false));
    }

    @Test
    public void screensaverSwitchesTimesAndSettingsButton() {
        // Marking the intro done shows the settings at once; a night-dim start of 1350 minutes is
        // 22:30.
        prefs.edit().putBoolean(AppContent.KEY_INTRO_DONE, true).putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_START, 1350).apply();
        MainActivity activity = launch();
        String start = activity.getString(R.string.night_dim_start_label, "22:30");
        // Night dim is still off, so the start-time button stays hidden even though a start time
        // is saved.
        assertTrue(all(activity, TextView.class, start).isEmpty());
        List<View> switches = all(activity, Switch.class, null);
        // The last three switches on screen are the screensaver ones; the third of them is night
        // dim, as the checks below show.
        int first = switches.size() - 3;
        for (int i = 0; i < 3; i++) {
            ((Switch) all(activity, Switch.class, null).get(first + i)).setChecked(true);
        }
        assertTrue(prefs.getBoolean(ScreensaverPreferencesKt.KEY_FORCE_PORTRAIT, false));
        assertTrue(prefs.getBoolean(ScreensaverPreferencesKt.KEY_DIM_SCREENSAVER, false));
        assertTrue(prefs.getBoolean(ScreensaverPreferencesKt.KEY_NIGHT_DIM, false));
        // Force portrait takes effect at once on the running activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());

        // The time buttons show while night dim is on; a picked start time is saved and shown.
        assertEquals(1, all(activity, TextView.class, activity.getString(R.string.night_dim_end_label, "07:00")).size());
        click(activity, start);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertNotNull(picker);
        // 06:15 is saved as minutes since midnight: 6 × 60 + 15 = 375.
        picker.updateTime(6, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(375, prefs.getInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_START, 0));
        assertEquals(1, all(activity, TextView.class, activity.getString(R.string.night_dim_start_label, "06:15")).size());

        click(activity, R.string.open_screensaver_settings);
        assertEquals("android.settings.DREAM_SETTINGS", nextAction());

        // A restart shows the saved values.
        MainActivity again = launch();
        for (View view : all(again, Switch.class, null).subList(first, first + 3)) {
            assertTrue(((Switch) view).isChecked());
        }
        ((Switch) all(again, Switch.class, null).get(first + 2)).setChecked(false);
        assertFalse(prefs.getBoolean(ScreensaverPreferencesKt.KEY_NIGHT_DIM, true));
        assertTrue(all(again, TextView.class, activity.getString(R.string.night_dim_start_label, "06:15")).isEmpty());
    }
}
