// Stand-in for Compose's row measure policy: the node lays its children out in a row.
package unnamed;

public class RowMeasurePolicy {
    public final int gravity;

    public RowMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }
}
