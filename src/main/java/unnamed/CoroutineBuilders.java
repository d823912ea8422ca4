// Holds kotlinx.coroutines' launch and Compose's effects under the app's names (stand-ins) and the app's own Apps page (consumersPanel).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {

    /** Starts body in scope; bit 1 of defaults leaves the context empty, bit 2 the start default. */
    public static Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<Object, Object, Object> body, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, body);
    }

    /** A disposable effect: effect runs now, onDispose when scope is disposed. */
    public static void scopeContent(ComposeScope scope, ZeroArgFunction effect, ZeroArgFunction onDispose, Composer composer, int changed) {
        effect.invoke();
        scope.disposers.add(onDispose);
    }

    /** A launched effect: work runs in the scope's coroutine scope, onDone once its job ends. */
    public static void flowContent(FlowScope scope, ZeroArgFunction work, ZeroArgFunction onDone, Composer composer, int changed) {
        Job job = BuildersKt.launch(scope.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) -> work.invoke());
        job.invokeOnCompletion(cause -> {
            onDone.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The app's Apps page body: the consumers section over the callback's state. */
    public static void consumersPanel(ConsumerClickCallback callback, Composer composer, int changed) {
        composer.content(new DataConsumersContent(callback.state, callback, 1), ds0.INSTANCE);
    }
}
