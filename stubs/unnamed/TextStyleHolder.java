// Stand-in for the app theme's text colours.
package unnamed;

public final class TextStyleHolder {
    public final long secondaryColor;

    public TextStyleHolder(long secondaryColor) {
        this.secondaryColor = secondaryColor;
    }
}
