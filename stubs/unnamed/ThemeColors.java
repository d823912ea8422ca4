// Stand-in for Material's ColorScheme: a fixed palette.
package unnamed;

public final class ThemeColors {
    public final long primary;

    public ThemeColors(long primary) {
        this.primary = primary;
    }

    public static long resolveColor(long color, Composer composer) {
        return color;
    }
}
