// Stand-in for Compose's padding modifier under its short name.
package unnamed;

import kotlinx.coroutines.CompletableDeferredKt;

public final class ez0 {
    public static g11 z(Modifier outer, float horizontal, float vertical) {
        return new g11(outer, new Modifier.Padding(horizontal, vertical));
    }

    /** A new CompletableDeferred. */
    public static uo0 d() {
        return new uo0(CompletableDeferredKt.CompletableDeferred(null));
    }
}
