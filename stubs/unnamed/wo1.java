// Stand-in for Compose's row measure policy under its short name.
package unnamed;

public final class wo1 extends RowMeasurePolicy {
    public wo1(int gravity) {
        super(gravity);
    }
}
