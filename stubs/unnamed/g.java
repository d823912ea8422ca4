// Stand-in for a coroutine body under its short name (kind 23): runs function in its scope and
// completes deferred with what it answers, or with its failure.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class g implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final uo0 deferred;
    public final td0 function;
    public final int kind;

    public g(uo0 deferred, td0 function, Object continuation, int kind) {
        this.deferred = deferred;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            deferred.deferred.complete(function.f(new ku(scope.getCoroutineContext()), continuation));
        } catch (Throwable failure) {
            deferred.deferred.completeExceptionally(failure);
        }
        return Unit.INSTANCE;
    }
}
