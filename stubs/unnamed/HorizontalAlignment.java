// Stand-in for Compose's Alignment.Horizontal: a gravity.
package unnamed;

public class HorizontalAlignment {
    public final int gravity;

    public HorizontalAlignment(int gravity) {
        this.gravity = gravity;
    }
}
