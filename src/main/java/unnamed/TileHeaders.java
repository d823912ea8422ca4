/*
 * Pushes a vertical column with an ImageView sized by size, then the title, and closes it; the
 * icon's tint and the title's color both come from tint.tint.color, so they match, and the icon is
 * kept as the image's tag.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A tile's header: its tinted icon above its title.
 */
public final class TileHeaders {
    public static void header(DrawableIcon icon, String title, SizeSpec size, int alignment, TintSpec tint, Composer composer, int changed) {
        composer.pushLinear(LinearLayout.VERTICAL, null);
        ImageView image = new ImageView(composer.context);
        image.setImageResource(icon.resId);
        image.setImageTintList(ColorStateList.valueOf(tint.tint.color.argb));
        image.setTag(icon);
        composer.add(image, size);
        ComposeText.show(title, null, new TextStyleSpec(tint.tint.color, new TextSizeSpec(UnitConverter.sp(11)), new FontWeightValue(700), 120), 1, composer, 3072, 2);
        composer.end(true);
    }
}
