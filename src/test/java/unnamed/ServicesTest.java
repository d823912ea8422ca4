/*
 * Robolectric tests for the background services. They cover the monitor service's foreground
 * sampling loop and widget refresh, the notification counter's per-day log files, and WorkManager
 * work moved to the foreground. The monitor test advances the main looper's clock by the service
 * interval to drive each turn of the loop. The counter tests wait for the service scope's child
 * jobs, so log writes are finished before the files are read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.jarsi.devicewatch.mineleng.zhcn.system.NotificationCounterService;
import org.jarsi.devicewatch.mineleng.zhcn.system.SystemMonitorService;
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void monitorRunsInTheForegroundAndKeepsNewerSamples() {
        // A sticky battery broadcast of level 40 on scale 80 gives the monitor a reading of 40 ×
        // 100 / 80 = 50 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 80));
        ServiceController<SystemMonitorService> controller = Robolectric.buildService(SystemMonitorService.class).create().startCommand(0, 1);
        SystemMonitorService service = controller.get();
        // Starting the command put the service in the foreground with a notification on its own
        // channel.
        assertEquals(SystemMonitorService.CHANNEL_ID, shadowOf(service).getLastForegroundNotification().getChannelId());
        // Idling runs the first sample.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(50, service.state.last.level);
        // The latest broadcast is a widget update aimed at the dashboard widget receiver, so a
        // sample leads to a widget redraw.
        Intent redraw = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, redraw.getAction());
        assertEquals(DashboardWidgetReceiver.class.getName(), redraw.getComponent().getClassName());

        // The loop resumes after its delay and keeps the new sample.
        TimedReading first = service.state.last;
        // Advancing the clock by one interval lets the loop take a new sample, which replaces the
        // stored one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SystemMonitorService.INTERVAL_MS));
        assertNotSame(first, service.state.last);
        // A sample older than the last one kept is dropped.
        TimedReading future = new TimedReading(Long.MAX_VALUE, 1, false, 0, 0);
        service.state.last = future;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SystemMonitorService.INTERVAL_MS));
        assertSame(future, service.state.last);
        // Destroying the service ends the loop.
        service.state.last = null;
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3 * SystemMonitorService.INTERVAL_MS));
        assertNull(service.state.last);
    }

    /**
     * Posts count notifications with ids 0 to count-1, timed 1700000000000 + i. It then copies the
     * scope's child jobs to a list and joins each one inside runBlocking, so every log write the
     * posts launched is done.
     */
    static void post(NotificationCounterService service, int count) throws InterruptedException {
        for (int i = 0; i < count; i++) {
            service.onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", i, null, 1000, 1,
                    new Notification(), Process.myUserHandle(), null, 1_700_000_000_000L + i));
        }
        Job job = JobKt.getJob(service.scope.getCoroutineContext());
        for (Job child : SequencesKt.toList(job.getChildren())) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> child.join(continuation));
        }
    }

    @Test
    public void postedNotificationsGoToTodaysLogAndOldDaysAreDropped() throws Exception {
        NotificationCounterService service = Robolectric.buildService(NotificationCounterService.class).create().get();
        File dir = service.notificationLog.dir;
        // Log files are named by epoch day; posting removes the one eight days old and keeps the
        // one six days old.
        long today = LocalDate.now().toEpochDay();
        dir.mkdirs();
        File stale = new File(dir, (today - 8) + ".log");
        File lastWeek = new File(dir, (today - 6) + ".log");
        Files.writeString(stale.toPath(), "1\tcom.example.old\n");
        Files.writeString(lastWeek.toPath(), "1\tcom.example.old\n");
        post(service, 2);
        // Sorting makes the check independent of which of the two writes finishes first.
        assertEquals(List.of("1700000000000\tcom.example.chat", "1700000000001\tcom.example.chat"),
                Files.readAllLines(new File(dir, today + ".log").toPath()).stream().sorted().toList());
        assertFalse(stale.exists());
        assertTrue(lastWeek.exists());
    }

    @Test
    public void aFullDayTakesNoMoreLines() throws Exception {
        NotificationCounterService service = Robolectric.buildService(NotificationCounterService.class).create().get();
        File log = new File(service.notificationLog.dir, LocalDate.now().toEpochDay() + ".log");
        log.getParentFile().mkdirs();
        // Today's log already holds 1000 lines; the line count is unchanged after one more post.
        Files.write(log.toPath(), Collections.nCopies(1000, "1\tcom.example.old"));
        post(service, 1);
        assertEquals(1000, Files.readAllLines(log.toPath()).size());
    }

    @Test
    public void workMovesToTheForegroundOnlyWhileUnfinished() {
        WorkSpecStore store = new WorkSpecStore();
        ForegroundProcessor processor = new ForegroundProcessor(app);
        ForegroundRunner runner = new ForegroundRunner(store, processor);
        UUID id = UUID.randomUUID();
        // The running spec has generation 2, which must come back in the notify intent.
        WorkSpecEntry running = new WorkSpecEntry(id.toString(), WorkState.RUNNING, 2);
        store.specs.put(running.id, running);
        processor.workSpecs.put(running.id, new ForegroundEntry(running));
        Notification notification = new Notification.Builder(app, "work").setSmallIcon(android.R.drawable.ic_popup_sync).build();
        ForegroundInfo info = new ForegroundInfo(7, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, notification);
        // setForeground first starts the foreground service, then sends a notify intent carrying
        // the notification id, service type, notification, spec id and generation.
        runner.setForeground(app, id, info);

        ShadowApplication shadow = shadowOf(app);
        Intent start = shadow.getNextStartedService();
        assertEquals(WorkIntents.ACTION_START_FOREGROUND, start.getAction());
        assertEquals(SystemForegroundService.class.getName(), start.getComponent().getClassName());
        Intent notify = shadow.getNextStartedService();
        assertEquals("ACTION_NOTIFY", notify.getAction());
        assertEquals(7, notify.getIntExtra("KEY_NOTIFICATION_ID", 0));
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, notify.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0));
        assertSame(notification, notify.getParcelableExtra("KEY_NOTIFICATION"));
        assertEquals(running.id, notify.getStringExtra("KEY_WORKSPEC_ID"));
        assertEquals(2, notify.getIntExtra("KEY_GENERATION", 0));
        // The processor tracks the spec as foreground and holds its wake lock.
        assertTrue(processor.foreground.containsKey(running.id));
        assertTrue(processor.wakeLock.isHeld());

        UUID doneId = UUID.randomUUID();
        store.specs.put(doneId.toString(), new WorkSpecEntry(doneId.toString(), WorkState.SUCCEEDED, 0));
        // A finished spec is refused with IllegalStateException, and no further service intent is
        // sent.
        assertThrows(IllegalStateException.class, () -> runner.setForeground(app, doneId, info));
        assertNull(shadow.getNextStartedService());
    }
}
