// Stand-in for Compose's clickable modifier under its short name.
package unnamed;

public final class o2 {
    /** Bit 1 of defaults marks enabled as defaulted, which is true. */
    public static g11 v(Modifier outer, boolean enabled, ZeroArgFunction onClick, int defaults) {
        if (!enabled && (defaults & 2) == 0) {
            return new g11(outer, null);
        }
        return new g11(outer, new Modifier.Click(onClick));
    }
}
