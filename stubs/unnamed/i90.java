// Stand-in for Glance's ColorProvider under its short name.
package unnamed;

public final class i90 extends ValueHolder {
    public i90(int argb) {
        super(argb);
    }
}
