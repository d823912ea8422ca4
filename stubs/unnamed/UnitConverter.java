// Stand-in for Compose's sp unit: a text size in sp.
package unnamed;

public final class UnitConverter {
    public static long sp(int value) {
        return value;
    }
}
