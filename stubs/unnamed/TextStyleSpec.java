// Stand-in for Glance's TextStyle: colour, size and weight.
package unnamed;

public class TextStyleSpec {
    public final ValueHolder color;
    public final TextSizeSpec size;
    public final FontWeightValue weight;

    public TextStyleSpec(ValueHolder color, TextSizeSpec size, FontWeightValue weight, int defaults) {
        this.color = color;
        this.size = size;
        this.weight = weight;
    }
}
