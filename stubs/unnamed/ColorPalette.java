// Stand-in for Material's ColorScheme as the sheet reads it.
package unnamed;

public final class ColorPalette {
    public final long containerColor;

    public ColorPalette(long containerColor) {
        this.containerColor = containerColor;
    }
}
