/*
 * Runs as a foreground service with a low-importance ongoing notification and a single coroutine
 * loop on a main-dispatcher scope. onStartCommand launches MonitorLaunch only when no scope
 * exists. MonitorLaunch calls runMonitor, a hand-written state machine: it samples the sticky
 * ACTION_BATTERY_CHANGED broadcast, stores the sample in the shared CoroutineState, broadcasts a
 * widget update and suspends for INTERVAL_MS. START_STICKY asks the system to restart the service
 * if it is killed.
 */
package org.jarsi.devicewatch.mineleng.zhcn.system;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.os.IBinder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.SupervisorKt;

import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver;

import unnamed.ContinuationBase;
import unnamed.CoroutineState;
import unnamed.DashboardWidgetUpdate;
import unnamed.MainDispatcher;
import unnamed.MonitorServiceContinuation;
import unnamed.TimedReading;

/**
 * A foreground service that samples the battery once a minute while it runs, keeps the latest
 * sample when it is newer than the one kept before, and asks the widget to redraw after each sample.
 */
public final class SystemMonitorService extends Service {
    /**
     * Creating a channel with an existing id does not add a second one, so calling
     * createNotificationChannel on every start command is harmless.
     */
    public static final String CHANNEL_ID = "system_monitor";
    /**
     * startForeground needs a non-zero id.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * One minute between samples; each pass ends by delaying this long.
     */
    public static final long INTERVAL_MS = 60_000L;
    /**
     * Holds the last kept sample across passes. runMonitor reads it from here on a fresh start and
     * from the continuation on a resume.
     */
    public final CoroutineState state = new CoroutineState();
    public CoroutineScope scope;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.monitor_channel_name), NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_idle_charging)
                .setContentTitle(getString(R.string.monitor_notification_title))
                .setOngoing(true)
                .build();
        // The three-argument startForeground that takes a service type exists from API 29; older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(NOTIFICATION_ID, notification);
        }
        // A later start command finds the loop running and starts no second one.
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(new MainDispatcher()));
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MonitorLaunch(this, null));
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cancelling the scope ends the loop at its delay.
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The monitor loop as a state machine over MonitorServiceContinuation: label 0 starts it, label
     * 1 resumes it after the delay that ends each pass. It returns only the suspended marker.
     */
    public static Object runMonitor(SystemMonitorService service, Object ignored, Object continuation) {
        MonitorServiceContinuation cont;
        // A MonitorServiceContinuation with the sign bit set in its label is a resume: the bit is
        // cleared and its saved state is reused. Any other continuation means a fresh start,
        // wrapped in a new MonitorServiceContinuation.
        if (continuation instanceof MonitorServiceContinuation && (((MonitorServiceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (MonitorServiceContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new MonitorServiceContinuation(service, (ContinuationBase) continuation);
        }
        Object result = cont.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Context context;
        CoroutineState state;
        switch (cont.label) {
            case 0:
                // Fresh start: context and state come from the service itself.
                ResultKt.throwOnFailure(result);
                context = service.getApplicationContext();
                state = service.state;
                break;
            case 1:
                // Resume after the delay: the locals saved before suspending are restored, and a
                // failure result, such as cancellation, is rethrown here.
                state = cont.coroutineState;
                context = cont.context;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            // Each pass samples, maybe keeps the sample, notifies the widget, saves its locals,
            // then delays.
            TimedReading sample = sampleBattery(context);
            // The first sample is always kept; a later one only when DashboardWidgetUpdate 1 finds
            // the last kept one no newer than it.
            if (state.last == null || new DashboardWidgetUpdate(sample, null, 1).f(state.last, null) == Boolean.TRUE) {
                state.last = sample;
            }
            requestWidgetUpdate(context);
            // Locals and label are saved before the delay, because a suspension returns out of
            // this method and the resume re-enters through the switch above.
            cont.context = context;
            cont.coroutineState = state;
            cont.label = 1;
            // If delay completes without suspending, the loop simply continues in this same call.
            if (DelayKt.delay(INTERVAL_MS, cont) == suspended) {
                return suspended;
            }
        }
    }

    /** Reads the sticky battery broadcast; values it lacks are -1. */
    public static TimedReading sampleBattery(Context context) {
        // Registering a null receiver registers nothing; it only returns the current sticky
        // battery intent, or null.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        long now = System.currentTimeMillis();
        if (battery == null) {
            return new TimedReading(now, -1, false, -1, -1);
        }
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Percent is level*100/scale in integer division, e.g. level 45 of scale 50 gives 90, and
        // level 2 of scale 3 gives 66. A missing level or a scale of 0 or less gives -1. A full
        // battery also counts as charging.
        return new TimedReading(now, level >= 0 && scale > 0 ? level * 100 / scale : -1,
                status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL,
                battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1), battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1));
    }

    /** Sends the widget receiver an update for all of its widgets. */
    public static void requestWidgetUpdate(Context context) {
        ComponentName provider = new ComponentName(context, DashboardWidgetReceiver.class);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // The explicit component means only this app's widget receiver gets the broadcast.
        intent.setComponent(provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /** The body launched on the service's scope: runs runMonitor as its coroutine. */
    public static final class MonitorLaunch extends ContinuationBase implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public final SystemMonitorService service;
        /**
         * 0 before the first run; set to 1 just before runMonitor is called.
         */
        public int label;

        public MonitorLaunch(SystemMonitorService service, Continuation<Object> completion) {
            super(completion);
            this.service = service;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each launch gets a fresh instance with label 0, holding the same service.
            return (Continuation) new MonitorLaunch(service, (Continuation<Object>) completion);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((MonitorLaunch) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    label = 1;
                    // runMonitor only returns the suspended marker or throws, so this branch
                    // returns the marker. Because label is already 1, a later resume of this body
                    // lands in case 1, where a failure result is rethrown.
                    Object outcome = runMonitor(service, null, this);
                    if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return outcome;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }
}
