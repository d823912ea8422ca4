// Stand-in for Compose's Color as the widget names it.
package unnamed;

public final class ColorValue extends ValueHolder {
    public ColorValue(int argb) {
        super(argb);
    }
}
