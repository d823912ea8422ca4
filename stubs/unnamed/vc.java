// Stand-in for a coroutine body under its short name (kind 16): awaits deferred.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Invoke only awaits deferred; the constructor's continuation argument is dropped.
 */
public final class vc implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final uo0 deferred;
    public final int kind;

    public vc(uo0 deferred, Object continuation, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        return deferred.deferred.await(continuation);
    }
}
