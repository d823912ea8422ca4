// Stand-in for Glance's Column as the widget's tile names it: a vertical layout whose content gets a
// ModifierHolder scope.
package unnamed;

import android.widget.LinearLayout;

public final class TileColumns {
    public static void column(Modifier modifier, int alignment, Object content, Composer composer, int changed, int defaults) {
        composer.linear(LinearLayout.VERTICAL, modifier, content, new ModifierHolder());
    }
}
