// Stand-in for Compose's Composer.Empty: the marker of a slot that holds nothing.
package unnamed;

public final class EmptyMarker {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    private EmptyMarker() {
    }
}
