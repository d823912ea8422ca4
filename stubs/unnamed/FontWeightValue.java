// Stand-in for Compose's and Glance's FontWeight.
package unnamed;

public class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
