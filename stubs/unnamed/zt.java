// Stand-in for Kotlin's CoroutineContext under its short name: p looks up the element of a key.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class zt {
    public final CoroutineContext context;

    public zt(CoroutineContext context) {
        this.context = context;
    }

    /** The element under key, or null; a dispatcher comes back as a du. */
    public zt p(CoroutineContext.Key key) {
        CoroutineContext.Element element = context.get(key);
        if (element == null) {
            return null;
        }
        return element instanceof CoroutineDispatcher ? new du((CoroutineDispatcher) element) : new zt(element);
    }
}
