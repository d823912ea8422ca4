// Stand-in for Compose's RectangleShape under a short name that the coroutine builders share.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class g6 {
    public static final qo1 p = new qo1(0.0f);

    /** launch under the short name. */
    public static Job I(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<Object, Object, Object> body, int defaults) {
        return CoroutineBuilders.launch(scope, context, start, body, defaults);
    }

    /** launch with a dispatcher and a start under the short name. */
    public static Job H(ku scope, du dispatcher, nu start, g body) {
        return BuildersKt.launch(scope, dispatcher.dispatcher, start.start, body);
    }

    /** runBlocking on a dispatcher under the short name. */
    public static Object R(du dispatcher, vc body) throws InterruptedException {
        return BuildersKt.runBlocking(dispatcher.dispatcher, body);
    }
}
