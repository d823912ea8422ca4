// Stand-in for the app theme's composition locals.
package unnamed;

public final class ThemeLocals {
    public static final CompositionLocalKey localColors = new CompositionLocalKey(new TextStyleHolder(0xFF616161L));
}
