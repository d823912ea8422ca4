// Stand-in for Compose's layout weight element under its short name.
package unnamed;

public final class yr0 extends g11 {
    public yr0(float weight, boolean fill) {
        super(null, new Modifier.Weight(weight));
    }
}
