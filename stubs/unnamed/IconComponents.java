// Stand-in for Material's Icon: an ImageView of the drawable, tinted when a tint is given.
package unnamed;

import android.widget.ImageView;

public final class IconComponents {
    public static ImageView icon(DrawableIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.context);
        view.setImageResource(icon.resId);
        view.setTag(icon);
        view.setContentDescription(contentDescription);
        if (tint != 0L) {
            view.setColorFilter((int) tint);
        }
        return composer.add(view, modifier);
    }
}
