// Stand-in for Material's Text: a TextView with colour, size, weight and line limit.
package unnamed;

public final class TextComponents {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, Object decoration, long lineHeight, int align, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.text(text, modifier, color, fontSize, fontWeight, maxLines);
    }
}
