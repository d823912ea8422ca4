// Stand-in for Compose's Constraints: the largest width (high half) and height (low half) in px
// packed in one long; Constraints.INFINITY means no bound.
package unnamed;

public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    public final long value;

    public Constraints(long value) {
        this.value = value;
    }

    public static long of(int maxWidth, int maxHeight) {
        return ((long) maxWidth << 32) | (maxHeight & 0xFFFFFFFFL);
    }

    public static int maxWidth(long value) {
        return (int) (value >> 32);
    }

    public static int maxHeight(long value) {
        return (int) value;
    }
}
