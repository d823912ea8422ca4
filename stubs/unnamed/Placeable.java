// Stand-in for Compose's Placeable: a measured child view and its size in px.
package unnamed;

import android.view.View;

public final class Placeable {
    public final View view;
    public final int width;
    public final int height;

    public Placeable(View view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    /** Places the view at x, y of its parent layout. */
    public void place(int x, int y) {
        view.layout(x, y, x + width, y + height);
    }
}
