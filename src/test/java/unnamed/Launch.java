/*
 * Builds one app component in Robolectric, chosen by the component system property, and drives it
 * the way the system would. It then prints what the component shows: the view tree of the
 * activity, dream or widget, the monitor service's foreground notification, or the files the
 * notification counter writes. print walks views depth-first and skips any view that is not
 * VISIBLE, together with its subtree.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.jarsi.devicewatch.mineleng.zhcn.ClockDreamService;
import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;
import org.jarsi.devicewatch.mineleng.zhcn.system.NotificationCounterService;
import org.jarsi.devicewatch.mineleng.zhcn.system.SystemMonitorService;
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts one component in Robolectric as Android starts it and prints what it shows.
 * Run as the README says, with -Dcomponent=main|screensaver|widget|monitor|notifications.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Any value other than the four named cases falls through to the default branch and starts
        // MainActivity.
        String component = System.getProperty("component", "main");
        Application app = RuntimeEnvironment.getApplication();
        switch (component) {
            case "screensaver": {
                ClockDreamService dream = Robolectric.buildService(ClockDreamService.class).create().get();
                ScreensaverTest.attach(dream).detach();
                print(dream.getWindow().getDecorView(), 0);
                break;
            }
            case "widget": {
                AppWidgetManager manager = AppWidgetManager.getInstance(app);
                ComponentName provider = new ComponentName(app, DashboardWidgetReceiver.class);
                int id = 1;
                // Binding id 1 to the receiver makes the manager list the widget, and the update
                // broadcast then carries that id. Idling the main looper delivers the broadcast
                // before getViewFor reads the views built from the widget's last RemoteViews.
                shadowOf(manager).bindAppWidgetId(id, provider);
                app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
                shadowOf(Looper.getMainLooper()).idle();
                print(shadowOf(manager).getViewFor(id), 0);
                break;
            }
            case "monitor": {
                // startCommand runs with flags 0 and start id 1. Idling the main looper lets
                // posted work finish before the foreground notification is read.
                SystemMonitorService service = Robolectric.buildService(SystemMonitorService.class).create().startCommand(0, 1).get();
                shadowOf(Looper.getMainLooper()).idle();
                Notification notification = shadowOf(service).getLastForegroundNotification();
                System.out.println("foreground notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
                break;
            }
            case "notifications": {
                NotificationCounterService service = Robolectric.buildService(NotificationCounterService.class).create().get();
                Notification posted = new Notification.Builder(app, "launch").setContentTitle("Hello").build();
                service.onNotificationPosted(new StatusBarNotification("com.example", "com.example", 1, null, 0, 0, 0, posted, android.os.Process.myUserHandle(), System.currentTimeMillis()));
                // The loop polls up to 50 times at 100 ms, five seconds in all, for the log
                // directory to appear. It then waits 200 ms more before reading the files.
                for (int wait = 0; wait < 50 && !service.notificationLog.dir.exists(); wait++) {
                    Thread.sleep(100);
                }
                Thread.sleep(200);
                for (java.io.File file : service.notificationLog.dir.listFiles()) {
                    System.out.println(file.getName() + ":");
                    for (String line : java.nio.file.Files.readAllLines(file.toPath())) {
                        System.out.println("  " + line);
                    }
                }
                break;
            }
            default: {
                // Starting from the package's launch intent gives the activity the same intent a
                // launcher tap would.
                MainActivity activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                print(activity.getWindow().getDecorView(), 0);
            }
        }
    }

    /** Each visible view with its text or checked state, indented by depth. */
    static void print(View view, int depth) {
        // INVISIBLE and GONE views are both skipped, and so are all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        // Compound buttons print on or off, text is added only when it is non-empty, and each
        // depth level indents by two spaces.
        if (view instanceof CompoundButton) {
            line += " [" + (((CompoundButton) view).isChecked() ? "on" : "off") + "]";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        System.out.println("  ".repeat(depth) + line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }
}
