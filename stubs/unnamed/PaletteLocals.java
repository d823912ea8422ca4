// Stand-in for Material's LocalColorScheme as the sheet reads it.
package unnamed;

public final class PaletteLocals {
    public static final CompositionLocalKey localPalette = new CompositionLocalKey(new ColorPalette(0xFFF5F5F5L));
}
