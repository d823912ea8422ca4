// Stand-in for Glance's RowScope as the widget's tile names it.
package unnamed;

public final class TileRowScope {
    public static final TileRowScope INSTANCE = new TileRowScope();

    /** Takes the room that the row leaves over. */
    public static Modifier fillModifier() {
        return Modifier.weight(null, 1.0f);
    }
}
