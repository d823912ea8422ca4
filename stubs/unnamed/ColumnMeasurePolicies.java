// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnMeasurePolicies {
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // The arrangement is ignored here, unlike Compose.
        return new ColumnMeasurePolicy(alignment.gravity);
    }
}
