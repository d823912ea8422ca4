// Stand-in for Glance's Column as the battery rows name it: a vertical layout whose content gets the
// column scope qo.
package unnamed;

import android.widget.LinearLayout;

public final class BatteryIcons {
    public static void Icon(Modifier modifier, int alignment, Object content, Composer composer, int changed, int defaults) {
        composer.linear(LinearLayout.VERTICAL, modifier, content, qo.INSTANCE);
    }
}
