package unnamed

import android.content.SharedPreferences

/** The preference keys that the screensaver settings save and the screensaver reads. */
const val KEY_FORCE_PORTRAIT = "force_portrait"
const val KEY_DIM_SCREENSAVER = "dim_screensaver"
const val KEY_NIGHT_DIM = "night_dim"
const val KEY_NIGHT_DIM_START = "night_dim_start"
const val KEY_NIGHT_DIM_END = "night_dim_end"
const val DEFAULT_NIGHT_DIM_START = 22 * 60
const val DEFAULT_NIGHT_DIM_END = 7 * 60

/**
 * True when the screensaver is always dimmed, or when night dim is on and minuteOfDay lies in
 * its start-end window; a window whose end comes before its start wraps midnight.
 */
fun shouldDim(preferences: SharedPreferences, minuteOfDay: Int): Boolean {
    if (preferences.getBoolean(KEY_DIM_SCREENSAVER, false)) {
        return true
    }
    if (!preferences.getBoolean(KEY_NIGHT_DIM, false)) {
        return false
    }
    val start = preferences.getInt(KEY_NIGHT_DIM_START, DEFAULT_NIGHT_DIM_START)
    val end = preferences.getInt(KEY_NIGHT_DIM_END, DEFAULT_NIGHT_DIM_END)
    return if (start <= end) minuteOfDay in start until end else minuteOfDay >= start || minuteOfDay < end
}

/** The one SharedPreferences file of the app. */
const val PREFERENCES_NAME = "device_watch"
