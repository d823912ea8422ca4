// Stand-in for WorkManager's Processor: the running work, the work moved to the foreground, and the wake lock held for it.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public final class ForegroundProcessor {
    public static final String TAG = "WM-Processor";
    public final Object lock = new Object();
    public final Map<String, ForegroundEntry> workSpecs = new HashMap<>();
    public final Map<String, ForegroundEntry> foreground = new HashMap<>();
    public PowerManager.WakeLock wakeLock;
    public final Context context;

    public ForegroundProcessor(Context context) {
        this.context = context;
    }
}
