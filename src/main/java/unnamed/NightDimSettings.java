package unnamed;

import android.content.SharedPreferences;

/** The start or end minute of day of night dim, read from and saved under key. */
public final class NightDimSettings extends md1 {
    public final SharedPreferences prefs;
    public final String key;

    public NightDimSettings(SharedPreferences prefs, String key, int defaultMinutes) {
        super(prefs.getInt(key, defaultMinutes));
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public final void setIntValue(int minutes) {
        prefs.edit().putInt(key, minutes).apply();
        super.setIntValue(minutes);
    }
}
