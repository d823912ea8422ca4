/*
 * Builds a black, full-screen dream whose compose content shows five ClockView values, and runs
 * one coroutine that is handed those same five views, so what it writes to them shows in the
 * ClockFace. The coroutine runs on a scope bound to the main looper. The scope is created when the
 * window attaches and cancelled when it detaches, so the clock's work lives only as long as the
 * dream's window.
 */
package org.jarsi.devicewatch.mineleng.zhcn;

import android.os.Handler;
import android.os.Looper;
import android.service.dreams.DreamService;
import android.text.format.DateFormat;
import android.widget.FrameLayout;

import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;
import unnamed.ClockDreamCoroutine;
import unnamed.ClockFace;
import unnamed.ClockView;
import unnamed.Composer;
import unnamed.OpenSettingsAction;
import unnamed.ScreensaverPreferencesKt;

/**
 * The screensaver: a clock of time, seconds, AM/PM, date and next alarm that ClockDreamCoroutine
 * updates each second while the dream is attached. A tap ends it.
 */
public final class ClockDreamService extends DreamService {
    /**
     * These holders are shared by ClockFace, which reads them, and by ClockDreamCoroutine, which
     * is given them; each starts as the empty string.
     */
    public final ClockView timeView = new ClockView("");
    public final ClockView secondsView = new ClockView("");
    public final ClockView amPmView = new ClockView("");
    public final ClockView dateView = new ClockView("");
    public final ClockView alarmView = new ClockView("");
    /**
     * Non-null only between attach and detach.
     */
    public CoroutineScope scope;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Interactive, so touches reach the host's click listener instead of waking the device out
        // of the dream.
        setInteractive(true);
        setFullscreen(true);
        FrameLayout host = new FrameLayout(this);
        host.setBackgroundColor(0xFF000000);
        host.setOnClickListener(view -> new OpenSettingsAction(this, 4).invoke());
        Composer.setContent(host, new ClockFace(timeView, secondsView, amPmView, dateView, alarmView));
        setContentView(host);
        // Work is posted to a main-looper Handler, so the coroutine's view updates run on the UI
        // thread; the SupervisorJob keeps a failed child from cancelling the scope.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post)));
        // The 24-hour setting and the locale are read once here, so a change made while the dream
        // shows takes effect only at the next attach.
        ClockDreamCoroutine clock = new ClockDreamCoroutine(DateFormat.is24HourFormat(this), Locale.getDefault(), this,
                getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0), timeView, secondsView, amPmView, dateView, alarmView, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) clock);
    }

    @Override
    public void onDetachedFromWindow() {
        if (scope != null) {
            // Cancelled before super so no clock update runs against a detached window.
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        super.onDetachedFromWindow();
    }
}
