// Stand-in for Glance's TextStyle under its short name.
package unnamed;

public final class g62 extends TextStyleSpec {
    public g62(ValueHolder color, TextSizeSpec size, FontWeightValue weight, int defaults) {
        super(color, size, weight, defaults);
    }
}
