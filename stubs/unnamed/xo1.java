// Stand-in for Compose's RowScope under its short name: a button's content scope.
package unnamed;

public final class xo1 extends ButtonScope {
    public static final xo1 INSTANCE = new xo1();
}
