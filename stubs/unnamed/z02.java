// Stand-in for Compose's LocalContext under its short name: its default is the host view's Context.
package unnamed;

public final class z02 extends CompositionLocalKey {
    public z02() {
        super(null);
    }

    @Override
    public Object defaultValue(Composer composer) {
        return composer.context;
    }
}
