// Stand-in for Compose's size and padding modifiers.
package unnamed;

public final class SizeModifiers {
    public static Modifier height(Modifier outer, float dp) {
        return Modifier.size(outer, Float.NaN, dp);
    }

    public static Modifier fillMaxWidth(Modifier outer, float fraction) {
        return Modifier.size(outer, Modifier.FILL, Float.NaN);
    }

    /** Used as a spacer's modifier between a row's children: a gap of dp. */
    public static Modifier padding(Modifier outer, float dp) {
        return Modifier.size(outer, dp, Float.NaN);
    }
}
