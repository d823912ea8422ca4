// Stand-in for WorkManager's WorkerWrapper as its processor tracks it: the running work's spec.
package unnamed;

public final class ForegroundEntry {
    public final WorkSpecEntry workSpec;

    public ForegroundEntry(WorkSpecEntry workSpec) {
        this.workSpec = workSpec;
    }
}
