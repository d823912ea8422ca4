// Stand-in for Glance's Row as the widget's tile names it: a horizontal layout whose content gets the
// row scope.
package unnamed;

import android.widget.LinearLayout;

public final class TileBoxes {
    public static void box(Modifier modifier, int alignment, Object content, Composer composer, int changed, int defaults) {
        composer.linear(LinearLayout.HORIZONTAL, modifier, content, TileRowScope.INSTANCE);
    }
}
