// Stand-in for Material's Icons.Default.
package unnamed;

public final class AppIcons {
    public static DrawableIcon refresh() {
        return new DrawableIcon(android.R.drawable.ic_popup_sync);
    }
}
