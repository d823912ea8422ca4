// Stand-in for WorkManager's WakeLocks.newWakeLock under its short name.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class rf2 {
    /** A new partial wake lock, not yet acquired. */
    public static PowerManager.WakeLock a(Context context) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WorkManager: ProcessorForegroundLck");
    }
}
