// Stand-in for Glance's and Compose's modifier builders as the widget and onboarding name them.
package unnamed;

public final class ModifierFactory {
    public static ModifierChain fillMaxWidth(Modifier outer) {
        return new ModifierChain(outer, new Modifier.Size(Modifier.FILL, Float.NaN));
    }

    public static Modifier fill(Modifier outer) {
        return Modifier.size(outer, Modifier.FILL, Modifier.FILL);
    }

    public static SizeSpec size(float dp) {
        return new SizeSpec(dp);
    }

    /** A horizontal gap of dp, as a spacer's modifier. */
    public static Modifier spacing(float dp) {
        return Modifier.size(null, dp, Float.NaN);
    }

    /** A vertical gap of dp, as a spacer's modifier. */
    public static Modifier padding(Modifier outer, float dp) {
        return Modifier.size(outer, Float.NaN, dp);
    }

    public static Modifier width(Modifier outer, float dp) {
        return Modifier.size(outer, dp, Float.NaN);
    }

    public static Modifier weight(Modifier outer, float weight) {
        return Modifier.weight(outer, weight);
    }
}
