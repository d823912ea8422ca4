// Stand-in for the widget library's session under its short name: the update that a worker runs.
package unnamed;

public final class ub {
    public final UpdateTask task;

    public ub(UpdateTask task) {
        this.task = task;
    }
}
