// Stand-in for kotlinx.coroutines' CompletableDeferred under its short name: S its state (dk0
// while incomplete, else its value or failure), M its completed value.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class uo0 {
    public final CompletableDeferred<Object> deferred;

    public uo0(CompletableDeferred<Object> deferred) {
        this.deferred = deferred;
    }

    public Object S() {
        if (!deferred.isCompleted()) {
            return dk0.a;
        }
        Throwable failure = deferred.getCompletionExceptionOrNull();
        return failure != null ? failure : deferred.getCompleted();
    }

    public Object M() {
        return deferred.getCompleted();
    }
}
