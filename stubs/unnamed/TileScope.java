// Stand-in for Glance's BoxScope as the widget's tile names it.
package unnamed;

public final class TileScope {
    public static final TileScope INSTANCE = new TileScope();
}
