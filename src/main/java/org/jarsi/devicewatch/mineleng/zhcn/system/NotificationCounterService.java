/*
 * Builds, in onCreate, a NotificationLogger over filesDir/notification_log with the default-zone
 * clock, and a scope on the IO dispatcher; onDestroy cancels that scope. Each posted notification
 * is reduced to its post time and package name and handed to a coroutine launched on the scope, so
 * the listener callback returns at once.
 */
package org.jarsi.devicewatch.mineleng.zhcn.system;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import java.io.File;
import java.time.Clock;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.DashboardWidgetUpdate;
import unnamed.NotificationEntry;
import unnamed.NotificationLogger;
import unnamed.ku;

/**
 * Listens to posted notifications and writes one line for each into the daily log in
 * filesDir/notification_log, off the main thread.
 */
public final class NotificationCounterService extends NotificationListenerService {
    public NotificationLogger notificationLog;
    public ku scope;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationLog = new NotificationLogger(Clock.systemDefaultZone(), new File(getFilesDir(), "notification_log"));
        // With a SupervisorJob, one failed write does not cancel the scope, so later notifications
        // still get their coroutines.
        scope = new ku(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    @Override
    public void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public void onNotificationPosted(StatusBarNotification notification) {
        // Only post time and package are kept; the notification's text is not read.
        NotificationEntry entry = new NotificationEntry(notification.getPostTime(), notification.getPackageName());
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (launched, continuation) -> new DashboardWidgetUpdate(this, entry, null, 5).f(scope, null));
    }
}
