// Stand-in for kotlinx.coroutines' CoroutineScope under its short name: i answers its context.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public class ku implements CoroutineScope {
    public final CoroutineContext context;

    public ku(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    public zt i() {
        return new zt(context);
    }
}
