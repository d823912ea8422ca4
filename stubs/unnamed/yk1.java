// Stand-in for Compose's Alignment companion under its short name.
package unnamed;

import android.view.Gravity;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.ContinuationInterceptor;

public final class yk1 {
    public static final dg p = new dg(Gravity.CENTER_VERTICAL);

    /** The key of a context's dispatcher. */
    public static final CoroutineContext.Key B = ContinuationInterceptor.Key;
}
