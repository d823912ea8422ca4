// Stand-in for Material's Surface: a column with a background colour that runs its content.
package unnamed;

import android.widget.LinearLayout;

public final class ContainerLayouts {
    /** Colour 0 keeps the background as it is; the content runs in a column scope. */
    public static LinearLayout container(Modifier modifier, Object shape, Object border, Object content, float elevation, Object contentColor, long color, Composer composer, int changed, int defaults) {
        Modifier chain = color != 0L ? new Modifier(modifier, new Modifier.Background(color, 0.0f)) : modifier;
        return composer.linear(LinearLayout.VERTICAL, chain, content, ro.INSTANCE);
    }
}
