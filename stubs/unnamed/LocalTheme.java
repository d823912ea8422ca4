// Stand-in for Material's LocalColorScheme.
package unnamed;

public final class LocalTheme {
    public static final CompositionLocalKey colors = new CompositionLocalKey(new ThemeColors(0xFF1565C0L));
}
