package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jarsi.devicewatch.mineleng.zhcn.ClockDreamService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensaverTest {
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);
    }

    @Test
    public void dreamShowsTheClockEachSecondAndDims() throws Exception {
        prefs().edit().putBoolean(ScreensaverPreferencesKt.KEY_DIM_SCREENSAVER, true).commit();
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        long alarmTime = System.currentTimeMillis() + 3_600_000L;
        alarms.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmTime, null), android.app.PendingIntent.getBroadcast(context, 0, new android.content.Intent("x"), android.app.PendingIntent.FLAG_IMMUTABLE));
        ClockDreamService dream = Robolectric.buildService(ClockDreamService.class).create().get();
        dream.onAttachedToWindow();
        shadowOf(Looper.getMainLooper()).idle();

        String date = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(new Date());
        assertEquals(Character.toUpperCase(date.charAt(0)) + date.substring(1), dream.dateView.getValue());
        assertTrue(((String) dream.timeView.getValue()).matches("\\d{1,2}:\\d{2}"));
        assertEquals(android.text.format.DateFormat.is24HourFormat(context), ((String) dream.amPmView.getValue()).isEmpty());
        assertTrue(MainActivityTest.texts(dream.getWindow().getDecorView()).contains(dream.timeView.getValue()));
        assertTrue(((String) dream.alarmView.getValue()).startsWith("⏰ "));
        assertFalse(dream.isScreenBright());
        String seconds = (String) dream.secondsView.getValue();
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(seconds, dream.secondsView.getValue());
        dream.onDetachedFromWindow();
    }

    @Test
    public void nightDimWindowWrapsMidnight() {
        SharedPreferences prefs = prefs();
        prefs.edit().putBoolean(ScreensaverPreferencesKt.KEY_NIGHT_DIM, true).putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_START, 22 * 60).putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_END, 7 * 60).commit();
        assertTrue(ScreensaverPreferencesKt.shouldDim(prefs, 23 * 60));
        assertTrue(ScreensaverPreferencesKt.shouldDim(prefs, 3 * 60));
        assertFalse(ScreensaverPreferencesKt.shouldDim(prefs, 12 * 60));
        prefs.edit().putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_START, 60).putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_END, 120).commit();
        assertTrue(ScreensaverPreferencesKt.shouldDim(prefs, 90));
        assertFalse(ScreensaverPreferencesKt.shouldDim(prefs, 23 * 60));
        prefs.edit().putBoolean(ScreensaverPreferencesKt.KEY_NIGHT_DIM, false).commit();
        assertFalse(ScreensaverPreferencesKt.shouldDim(prefs, 90));
    }
}
