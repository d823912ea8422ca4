// Stand-in for a coroutine body under its short name (kind 23): runs function in its scope and,
// when the function ends, at once or after it suspended, completes deferred with what it answers,
// or with its failure.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class g implements Function2<CoroutineScope, Continuation<? super Unit>, Object>, Continuation<Object> {
    public final uo0 deferred;
    public final td0 function;
    public final int kind;
    public Continuation<? super Unit> continuation;

    public g(uo0 deferred, td0 function, Object continuation, int kind) {
        this.deferred = deferred;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.continuation = continuation;
        Object result;
        try {
            result = function.f(new ku(scope.getCoroutineContext()), this);
        } catch (Throwable failure) {
            result = ResultKt.createFailure(failure);
        }
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            resumeWith(result);
        }
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    /** The function's end: deferred takes its result, then the body ends. */
    @Override
    public void resumeWith(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            deferred.deferred.complete(result);
        } catch (Throwable failure) {
            deferred.deferred.completeExceptionally(failure);
        }
        continuation.resumeWith(Unit.INSTANCE);
    }
}
