// Stand-in for Glance's ImageProvider and Compose's painter: a drawable resource.
package unnamed;

public final class DrawableIcon {
    public final int resId;

    public DrawableIcon(int resId) {
        this.resId = resId;
    }
}
