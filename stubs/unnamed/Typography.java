// Stand-in for Compose's FontWeight of titles.
package unnamed;

public final class Typography extends FontWeightValue {
    public static final Typography titleWeight = new Typography(600);

    public Typography(int weight) {
        super(weight);
    }
}
