// Stand-in for Glance's GlanceModifier companion: the empty widget modifier.
package unnamed;

public final class EmptyModifier extends Modifier {
    public static final EmptyModifier instance = new EmptyModifier();

    private EmptyModifier() {
        super(null, null);
    }
}
