// Stand-in for WorkManager's WorkSpec.generationalId().
package unnamed;

public final class GenerationalIds {
    public static GenerationalId of(WorkSpecEntry workSpec) {
        return new GenerationalId(workSpec.id, workSpec.generation);
    }
}
