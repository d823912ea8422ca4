// Stand-in for Compose's Composer.Companion.Empty.
package unnamed;

public final class ComposerEmpty {
    public static final EmptyMarker INSTANCE = EmptyMarker.INSTANCE;
}
