// Stand-in for Compose's RowScopeInstance (weight in a row).
package unnamed;

public final class ColumnLayouts {
    public static final ColumnLayouts INSTANCE = new ColumnLayouts();

    public Modifier weight(Modifier outer, float weight) {
        return Modifier.weight(outer, weight);
    }
}
