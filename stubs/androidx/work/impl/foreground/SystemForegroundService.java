// Stand-in for WorkManager's SystemForegroundService: takes the start intent and ACTION_NOTIFY, goes to the foreground with the first notification and posts the later ones.
package androidx.work.impl.foreground;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class SystemForegroundService extends Service {
    public boolean inForeground;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only start and notify are handled here; unlike WorkManager, whose dispatcher also acts
        // on ACTION_CANCEL_WORK and ACTION_STOP_FOREGROUND, any other action is ignored.
        if (intent != null && ("ACTION_START_FOREGROUND".equals(intent.getAction()) || "ACTION_NOTIFY".equals(intent.getAction()))) {
            int id = intent.getIntExtra("KEY_NOTIFICATION_ID", 0);
            int type = intent.getIntExtra("KEY_FOREGROUND_SERVICE_TYPE", 0);
            Notification notification = intent.getParcelableExtra("KEY_NOTIFICATION");
            if (notification != null) {
                if (!inForeground) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        startForeground(id, notification, type);
                    } else {
                        startForeground(id, notification);
                    }
                    inForeground = true;
                } else {
                    getSystemService(NotificationManager.class).notify(id, notification);
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
