// Stand-in for Compose's ColumnScope as the info and night-dim screens name it.
package unnamed;

public final class RecomposeScope {
    public static final RecomposeScope INSTANCE = new RecomposeScope();
}
