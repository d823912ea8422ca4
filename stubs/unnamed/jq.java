// Stand-in for Compose's ComposableSingletons of the wrapped composition: the empty content.
package unnamed;

import kotlin.Unit;

public final class jq {
    public static final td0 a = (composer, changed) -> Unit.INSTANCE;
}
