// Stand-in for Compose's vertical alignment under its short name.
package unnamed;

public final class dg extends VerticalAlignment {
    public dg(int gravity) {
        super(gravity);
    }
}
