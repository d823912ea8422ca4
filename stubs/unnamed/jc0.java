// Stand-in for Glance's FontWeight under its short name.
package unnamed;

public final class jc0 extends FontWeightValue {
    public jc0(int weight) {
        super(weight);
    }
}
