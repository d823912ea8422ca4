// Stand-in for Compose's LazyItemScope under its short name: a list item's scope.
package unnamed;

public final class ds0 {
    public static final ds0 INSTANCE = new ds0();
}
