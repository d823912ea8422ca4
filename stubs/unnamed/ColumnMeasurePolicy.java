// Stand-in for Compose's column measure policy: the node lays its children out in a column.
package unnamed;

public class ColumnMeasurePolicy {
    public final int gravity;

    public ColumnMeasurePolicy(int gravity) {
        this.gravity = gravity;
    }
}
