// Stand-in for WorkManager's foreground updater: a worker's setForeground moves its work spec to the foreground through ForegroundWorkAction.
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class ForegroundRunner {
    public final WorkSpecStore store;
    public final ForegroundProcessor processor;

    public ForegroundRunner(WorkSpecStore store, ForegroundProcessor processor) {
        this.store = store;
        this.processor = processor;
    }

    public void setForeground(Context context, UUID id, ForegroundInfo foregroundInfo) {
        new ForegroundWorkAction(this, id, foregroundInfo, context, 5).invoke();
    }
}
