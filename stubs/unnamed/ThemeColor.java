// Stand-in for Glance's theme ColorProvider.
package unnamed;

public final class ThemeColor extends ValueHolder {
    public ThemeColor(int argb) {
        super(argb);
    }
}
