// Holds a library member (chartLabel: Glance's Row) and the app's own badge (chartValue).
package unnamed;

import android.widget.LinearLayout;

public final class ChartLayout {
    /** A horizontal layout whose content gets a ModifierHolder scope. */
    public static void chartLabel(Modifier modifier, int alignment, Object content, Composer composer, int changed, int defaults) {
        composer.linear(LinearLayout.HORIZONTAL, modifier, content, new ModifierHolder());
    }

    /** A bold number in its colour, or in the accent when it has none. */
    public static void chartValue(Integer value, ColorValue color, ThemeColor accent, Composer composer, int changed) {
        ValueHolder tint = color != null ? color : accent;
        ComposeText.show(String.valueOf(value), null, new TextStyleSpec(tint, new TextSizeSpec(UnitConverter.sp(13)), new FontWeightValue(700), 120), 1, composer, 3072, 2);
    }
}
