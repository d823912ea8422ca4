// Stand-in for Compose's Modifier: a chain of layout, padding, click and background elements
// that Composer.add applies to the view it adds.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Modifier {
    /** Width or height that fills the parent. */
    public static final float FILL = -1.0f;

    public final Modifier outer;
    public final Object element;

    public Modifier(Modifier outer, Object element) {
        this.outer = outer;
        this.element = element;
    }

    public static final class Size {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }

    public static final class Padding {
        public final float horizontal;
        public final float vertical;

        public Padding(float horizontal, float vertical) {
            this.horizontal = horizontal;
            this.vertical = vertical;
        }
    }

    public static final class Weight {
        public final float weight;

        public Weight(float weight) {
            this.weight = weight;
        }
    }

    public static final class Click {
        public final ZeroArgFunction onClick;

        public Click(ZeroArgFunction onClick) {
            this.onClick = onClick;
        }
    }

    public static final class Background {
        public final long color;
        public final float radius;

        public Background(long color, float radius) {
            this.color = color;
            this.radius = radius;
        }
    }

    /** Width or height in dp; NaN leaves that side as it is. */
    public static Modifier size(Modifier outer, float width, float height) {
        return new Modifier(outer, new Size(width, height));
    }

    public static Modifier padding(Modifier outer, float horizontal, float vertical) {
        return new Modifier(outer, new Padding(horizontal, vertical));
    }

    /**
     * Takes any weight, unlike Compose, which requires a weight above zero.
     */
    public static Modifier weight(Modifier outer, float weight) {
        return new Modifier(outer, new Weight(weight));
    }

    public static Modifier clickable(Modifier outer, ZeroArgFunction onClick) {
        return new Modifier(outer, new Click(onClick));
    }

    /**
     * Applies the outermost element first, so a later size overrides an earlier one, unlike
     * Compose, where the first size wins; a background also fills the padding whatever the order,
     * where Compose draws it inside padding set before it.
     */
    public final void applyTo(View view, float density) {
        if (outer != null) {
            outer.applyTo(view, density);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (element instanceof Size) {
            Size size = (Size) element;
            if (!Float.isNaN(size.width)) {
                params.width = size.width == FILL ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(size.width * density);
            }
            if (!Float.isNaN(size.height)) {
                params.height = size.height == FILL ? ViewGroup.LayoutParams.MATCH_PARENT : Math.round(size.height * density);
            }
        } else if (element instanceof Padding) {
            Padding padding = (Padding) element;
            int h = Math.round(padding.horizontal * density);
            int v = Math.round(padding.vertical * density);
            view.setPadding(view.getPaddingLeft() + h, view.getPaddingTop() + v, view.getPaddingRight() + h, view.getPaddingBottom() + v);
        } else if (element instanceof Weight && params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = ((Weight) element).weight;
            params.width = 0;
        } else if (element instanceof Click) {
            ZeroArgFunction onClick = ((Click) element).onClick;
            view.setClickable(true);
            view.setOnClickListener(v -> onClick.invoke());
        } else if (element instanceof Background) {
            Background background = (Background) element;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor((int) background.color);
            shape.setCornerRadius(background.radius * density);
            view.setBackground(shape);
        }
        view.setLayoutParams(params);
    }
}
