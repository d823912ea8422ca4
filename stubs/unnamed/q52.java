// Stand-in for Material's Text under its short name.
package unnamed;

/**
 * Passes all seventeen arguments unchanged to TextComponents.text.
 */
public final class q52 {
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, long letterSpacing, Object decoration, long lineHeight, int align, boolean softWrap, int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComponents.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, align, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
