// Stand-in for a Glance modifier chain.
package unnamed;

public final class ModifierChain extends Modifier {
    public ModifierChain(Modifier outer, Object element) {
        super(outer, element);
    }
}
