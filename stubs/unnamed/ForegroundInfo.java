// Stand-in for WorkManager's ForegroundInfo under its short field names: a notification id, the foreground service type and the notification.
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final int a;
    public final int b;
    public final Notification c;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.a = notificationId;
        this.b = foregroundServiceType;
        this.c = notification;
    }
}
