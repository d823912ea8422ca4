// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowLayouts {
    public static RowMeasurePolicy rowMeasurePolicy(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return vo1.a(arrangement, alignment, composer, changed);
    }
}
