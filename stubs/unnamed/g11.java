// Stand-in for Compose's Modifier under its short name.
package unnamed;

public class g11 extends Modifier {
    public g11(Modifier outer, Object element) {
        super(outer, element);
    }
}
