/*
 * Robolectric tests for the clock screensaver and its night-dim rule. attach() drives a dream
 * through its binder, using a proxy for the dream manager. The dream test then reads the dream's
 * text views and screen brightness, and checks that the seconds change over time. The night-dim
 * test calls shouldDim directly with stored start and end minutes. Settings are written to the
 * same preferences file the app reads.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Binder;
import android.os.IRemoteCallback;
import android.os.Looper;
import android.service.dreams.DreamActivity;
import android.service.dreams.DreamService;
import android.service.dreams.IDreamManager;
import android.service.dreams.IDreamService;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jarsi.devicewatch.mineleng.zhcn.ClockDreamService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensaverTest {
    /**
     * Opens the app's preferences file in private mode.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);
    }

    /**
     * Attaches the dream as the system does: through its binder, with a dream manager that starts
     * the DreamActivity whose window the dream draws in.
     */
    static IDreamService attach(DreamService dream) throws Exception {
        // A dynamic proxy implements the dream manager interface. Only startDreamActivity does
        // anything: it builds the dream activity from the given intent so the dream gets a window.
        // Every other call returns false for boolean methods and null otherwise.
        IDreamManager manager = (IDreamManager) Proxy.newProxyInstance(IDreamManager.class.getClassLoader(), new Class<?>[]{IDreamManager.class}, (proxy, method, args) -> {
            if (method.getName().equals("startDreamActivity")) {
                Robolectric.buildActivity(DreamActivity.class, (Intent) args[0]).setup();
            }
            return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
        });
        // Placed in the dream's private manager field so the dream's manager calls reach the
        // proxy.
        ReflectionHelpers.setField(dream, "mDreamManager", manager);
        // Binding with the dream service action returns the binder the platform would use, wrapped
        // as the dream service interface.
        IDreamService binder = IDreamService.Stub.asInterface(dream.onBind(new Intent(DreamService.SERVICE_INTERFACE)));
        binder.attach(new Binder(), false, false, new IRemoteCallback.Stub() {
            @Override
            public void sendResult(android.os.Bundle started) {
            }
        });
        // The callback ignores its result; idling then runs the posted work that starts the
        // activity and lays out the clock.
        shadowOf(Looper.getMainLooper()).idle();
        return binder;
    }

    @Test
    public void dreamShowsTheClockEachSecondAndDims() throws Exception {
        // commit writes synchronously, so the dim setting is stored before the dream reads it.
        prefs().edit().putBoolean(ScreensaverPreferencesKt.KEY_DIM_SCREENSAVER, true).commit();
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // An alarm one hour ahead, so the dream has a next alarm to show.
        long alarmTime = System.currentTimeMillis() + 3_600_000L;
        alarms.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmTime, null), android.app.PendingIntent.getBroadcast(context, 0, new android.content.Intent("x"), android.app.PendingIntent.FLAG_IMMUTABLE));
        ClockDreamService dream = Robolectric.buildService(ClockDreamService.class).create().get();
        IDreamService binder = attach(dream);

        String date = new SimpleDateFormat("EEEE, d MMMM", Locale.getDefault()).format(new Date());
        // The date line is the full weekday, day and month in the default locale, with its first
        // letter capitalised.
        assertEquals(Character.toUpperCase(date.charAt(0)) + date.substring(1), dream.dateView.getValue());
        assertTrue(((String) dream.timeView.getValue()).matches("\\d{1,2}:\\d{2}"));
        // The AM/PM view is empty exactly when the device uses 24-hour time.
        assertEquals(android.text.format.DateFormat.is24HourFormat(context), ((String) dream.amPmView.getValue()).isEmpty());
        assertTrue(InfoScreensTest.texts(dream.getWindow().getDecorView()).contains(dream.timeView.getValue()));
        assertTrue(((String) dream.alarmView.getValue()).startsWith("⏰ "));
        assertFalse(dream.isScreenBright());
        String seconds = (String) dream.secondsView.getValue();
        // Real time is slept past one second, then idling runs the pending per-second update, so
        // the seconds text differs.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals(seconds, dream.secondsView.getValue());
        binder.detach();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void nightDimWindowWrapsMidnight() {
        SharedPreferences prefs = prefs();
        prefs.edit().putBoolean(ScreensaverPreferencesKt.KEY_NIGHT_DIM, true).putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_START, 22 * 60).putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_END, 7 * 60).commit();
        // Start 22:00 (1320) is after end 07:00 (420), so the window wraps midnight: 23:00 (1380)
        // and 03:00 (180) dim, and 12:00 (720) does not.
        assertTrue(ScreensaverPreferencesKt.shouldDim(prefs, 23 * 60));
        assertTrue(ScreensaverPreferencesKt.shouldDim(prefs, 3 * 60));
        assertFalse(ScreensaverPreferencesKt.shouldDim(prefs, 12 * 60));
        prefs.edit().putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_START, 60).putInt(ScreensaverPreferencesKt.KEY_NIGHT_DIM_END, 120).commit();
        // A window that does not wrap, from 01:00 to 02:00: 90 minutes is inside it, and 23:00 is
        // outside.
        assertTrue(ScreensaverPreferencesKt.shouldDim(prefs, 90));
        assertFalse(ScreensaverPreferencesKt.shouldDim(prefs, 23 * 60));
        prefs.edit().putBoolean(ScreensaverPreferencesKt.KEY_NIGHT_DIM, false).commit();
        // With night dim off nothing dims, even inside the window.
        assertFalse(ScreensaverPreferencesKt.shouldDim(prefs, 90));
    }
}
