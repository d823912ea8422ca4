// Stand-in for lifecycle's ViewModel: an object with a coroutine scope on the main thread that
// ends when the model is cleared.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

public abstract class ViewModel {
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post)));

    public void clear() {
        CoroutineScopeKt.cancel(scope, null);
    }
}
