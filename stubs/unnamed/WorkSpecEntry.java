// Stand-in for WorkManager's WorkSpec: a unit of work's id, state and generation.
package unnamed;

public final class WorkSpecEntry {
    public final String id;
    public final WorkState state;
    public final int generation;

    public WorkSpecEntry(String id, WorkState state, int generation) {
        this.id = id;
        this.state = state;
        this.generation = generation;
    }
}
