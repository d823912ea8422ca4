// Stand-in for Compose's FontWeight companion under its short name; j is SemiBold.
package unnamed;

public final class kc0 extends FontWeightValue {
    public static final kc0 j = new kc0(600);

    public kc0(int weight) {
        super(weight);
    }
}
