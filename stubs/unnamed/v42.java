// Stand-in for Compose's sp unit under its short name.
package unnamed;

public final class v42 {
    public static long d(int value) {
        return UnitConverter.sp(value);
    }
}
