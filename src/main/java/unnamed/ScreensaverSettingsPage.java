package unnamed;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.widget.LinearLayout;

import kotlin.Unit;

/**
 * The screensaver settings page: its switch states and night-dim times come from the app's
 * preferences once, and NightDimScreen shows them. A time picker is open while its state is true.
 */
public final class ScreensaverSettingsPage implements TwoArgFunction {
    public final Context context;
    public final SharedPreferences prefs;
    public final ClockView forcePortraitState;
    public final ClockView startPickerState;
    public final ClockView endPickerState;
    public final NightDimSettings startSettings;
    public final NightDimSettings endSettings;
    public final NightDimScreen screen;
    public TimePickerDialog openPicker;

    public ScreensaverSettingsPage(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);
        this.forcePortraitState = new ClockView(prefs.getBoolean(ScreensaverPreferencesKt.KEY_FORCE_PORTRAIT, false));
        ClockView dimScreensaverState = new ClockView(prefs.getBoolean(ScreensaverPreferencesKt.KEY_DIM_SCREENSAVER, false));
        ClockView nightDimState = new ClockView(prefs.getBoolean(ScreensaverPreferencesKt.KEY_NIGHT_DIM, false));
        this.startPickerState = new ClockView(false);
        this.endPickerState = new ClockView(false);
        this.startSettings = new NightDimSettings(prefs, ScreensaverPreferencesKt.KEY_NIGHT_DIM_START, ScreensaverPreferencesKt.DEFAULT_NIGHT_DIM_START);
        this.endSettings = new NightDimSettings(prefs, ScreensaverPreferencesKt.KEY_NIGHT_DIM_END, ScreensaverPreferencesKt.DEFAULT_NIGHT_DIM_END);
        this.screen = new NightDimScreen(context, prefs, forcePortraitState, dimScreensaverState, nightDimState,
                startPickerState, startSettings, endPickerState, endSettings);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.linear(LinearLayout.VERTICAL, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), screen, RecomposeScope.INSTANCE);
        if ((Boolean) startPickerState.getValue()) {
            showPicker(startPickerState, startSettings);
        } else if ((Boolean) endPickerState.getValue()) {
            showPicker(endPickerState, endSettings);
        }
        // NightDimScreen reads the force portrait state, so a change of its switch reruns this.
        if (context instanceof Activity) {
            applyOrientation((Activity) context);
        }
        return Unit.INSTANCE;
    }

    /** Opens a 24-hour picker at settings' minute of day; a chosen time is saved into settings. */
    public final void showPicker(ClockView pickerState, NightDimSettings settings) {
        if (openPicker != null && openPicker.isShowing()) {
            return;
        }
        int minutes = settings.g();
        openPicker = new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            pickerState.setValue(false);
            settings.setIntValue(hourOfDay * 60 + minute);
        }, minutes / 60, minutes % 60, true);
        openPicker.setOnDismissListener(dialog -> pickerState.setValue(false));
        openPicker.show();
    }

    /** Holds the activity in portrait while force portrait is saved on, else lets it turn. */
    public static void applyOrientation(Activity activity) {
        boolean portrait = activity.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0)
                .getBoolean(ScreensaverPreferencesKt.KEY_FORCE_PORTRAIT, false);
        activity.setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
