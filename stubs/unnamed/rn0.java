// Stand-in for Compose's background modifier and composableLambda under their short name.
package unnamed;

public final class rn0 {
    public static <T> T O(int key, T body, Composer composer) {
        return body;
    }

    /** A background of color; the corners come from a clip before it. */
    public static g11 r(Modifier outer, long color, Object shape) {
        float radius = 0.0f;
        for (Modifier m = outer; m != null; m = m.outer) {
            if (m.element instanceof qo1) {
                radius = ((qo1) m.element).radius;
                break;
            }
        }
        return new g11(outer, new Modifier.Background(color, radius));
    }
}
