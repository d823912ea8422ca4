package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * A switch callback of NightDimScreen: saves the new value under the key that switchId names
 * (0 force portrait, 1 dim screensaver, else night dim), then sets the state so the screen reruns.
 */
public final class NightDimToggle implements ComposableCallback {
    public final SharedPreferences prefs;
    public final ClockView state;
    public final int switchId;

    public NightDimToggle(SharedPreferences prefs, ClockView state, int switchId) {
        this.prefs = prefs;
        this.state = state;
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object value) {
        boolean checked = (Boolean) value;
        String key;
        switch (switchId) {
            case 0:
                key = ScreensaverPreferencesKt.KEY_FORCE_PORTRAIT;
                break;
            case 1:
                key = ScreensaverPreferencesKt.KEY_DIM_SCREENSAVER;
                break;
            default:
                key = ScreensaverPreferencesKt.KEY_NIGHT_DIM;
                break;
        }
        prefs.edit().putBoolean(key, checked).apply();
        state.setValue(checked);
        return Unit.INSTANCE;
    }
}
