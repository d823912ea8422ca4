// Stand-in for Kotlin's ContinuationImpl under the app's name: a continuation whose invokeSuspend runs the rest of a suspended function when resumeWith is called.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
