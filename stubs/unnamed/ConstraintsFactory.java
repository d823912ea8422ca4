// Stand-in for Compose's Constraints.offset: bounds widened by horizontal and vertical px; an
// unbounded side stays unbounded.
package unnamed;

public final class ConstraintsFactory {
    public static long offset(int horizontal, int vertical, long value) {
        int width = Constraints.maxWidth(value);
        int height = Constraints.maxHeight(value);
        return Constraints.of(width == Constraints.INFINITY ? width : Math.max(0, width + horizontal),
                height == Constraints.INFINITY ? height : Math.max(0, height + vertical));
    }
}
