// Stand-in for Material's Text as the screensaver settings name it.
package unnamed;

public final class TextBlock {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, Object decoration, long lineHeight, int align, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Only text, modifier, colour, size, weight and maxLines reach the composer, unlike
        // Material's Text, which also applies letter spacing, alignment, line height, wrapping,
        // minLines and style.
        TextComponents.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, align, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
