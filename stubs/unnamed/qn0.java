// Stand-in for Compose's clip, materializeModifier and Arrangement.Start under their short name.
package unnamed;

public final class qn0 {
    public static final HorizontalArrangement a = new HorizontalArrangement();

    /** Clips to shape: a background drawn later takes its corners. */
    public static g11 j(Modifier outer, qo1 shape) {
        return new g11(outer, shape);
    }

    public static g11 A(Composer composer, Modifier modifier) {
        return new g11(modifier, null);
    }
}
