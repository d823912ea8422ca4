package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.jarsi.devicewatch.mineleng.zhcn.data.DataCounterMode;

/** The app's SharedPreferences as the stats view model reads them. */
public final class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        this.prefs = context.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);
    }

    /** The monthly data limit in bytes; 0 when none is set. */
    public long dataLimit() {
        return prefs.getLong("data_limit", 0L);
    }

    /** The saved data counter mode; MOBILE when none is saved. */
    public DataCounterMode dataCounterMode() {
        return DataCounterMode.valueOf(prefs.getString("data_counter_mode", DataCounterMode.MOBILE.name()));
    }
}
