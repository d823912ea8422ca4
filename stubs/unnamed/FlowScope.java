// Stand-in for Compose's LaunchedEffect scope: the coroutine scope its work runs in.
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FlowScope {
    public final CoroutineScope scope;

    public FlowScope(CoroutineScope scope) {
        this.scope = scope;
    }
}
