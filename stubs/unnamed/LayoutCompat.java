// Stand-in for Compose's Arrangement defaults, materializeModifier and Material's Button.
package unnamed;

import android.widget.LinearLayout;

public final class LayoutCompat {
    public static final HorizontalArrangement horizontalArrangement = new HorizontalArrangement();
    public static final VerticalArrangement verticalArrangement = new VerticalArrangement();
    /** A button's fill: light blue, so that its dark text stays readable. */
    public static final long buttonColor = 0xFFBBDEFBL;

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    /** A clickable row that runs content with a button scope; bit 2 of defaults marks enabled as defaulted (true). */
    public static void button(ZeroArgFunction onClick, Modifier modifier, boolean enabled, RoundedShape shape, Object colors, Object elevation, Object border, Object content, Composer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        Modifier chain = new Modifier(modifier, new Modifier.Background(buttonColor, shape != null ? shape.radius : 0.0f));
        chain = Modifier.padding(chain, 16.0f, 10.0f);
        if (on) {
            chain = Modifier.clickable(chain, onClick);
        }
        LinearLayout button = composer.linear(LinearLayout.HORIZONTAL, chain, content, xo1.INSTANCE);
        button.setEnabled(on);
    }
}
