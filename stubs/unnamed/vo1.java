// Stand-in for Compose's rowMeasurePolicy under its short name.
package unnamed;

public final class vo1 {
    public static wo1 a(HorizontalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new wo1(alignment.gravity);
    }
}
