// Stand-in for Compose's size modifiers under their short name.
package unnamed;

public final class fx1 {
    public static g11 c(Modifier outer, float fraction) {
        return new g11(outer, new Modifier.Size(Modifier.FILL, Float.NaN));
    }

    public static g11 f(Modifier outer, float dp) {
        return new g11(outer, new Modifier.Size(dp, dp));
    }

    public static g11 i(Modifier outer, float dp) {
        return new g11(outer, new Modifier.Size(dp, Float.NaN));
    }
}
