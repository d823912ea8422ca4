// Stand-in for Compose's Composer.Companion under its short name.
package unnamed;

public final class er {
    public static final EmptyMarker a = EmptyMarker.INSTANCE;
}
