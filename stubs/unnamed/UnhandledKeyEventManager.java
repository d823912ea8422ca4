// Stand-in for core's unhandled key event manager of the decor view, before API 28: the
// views that watch unhandled keys, and the target that each key went to.
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyEventManager {
    /** Views that watch unhandled key events. */
    public static final ArrayList<WeakReference<View>> pendingViews = new ArrayList<>();

    public WeakHashMap<View, Boolean> focusableParents;
    public SparseArray<WeakReference<View>> keyTargets;
    public WeakReference<View> lastTarget;

    /** The deepest watching view under view, the last child first; null when there is none. */
    public View findFocusedView(View view) {
        if (focusableParents == null || !focusableParents.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findFocusedView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        synchronized (pendingViews) {
            for (WeakReference<View> reference : pendingViews) {
                if (reference.get() == view) {
                    lastTarget = new WeakReference<>(view);
                    return view;
                }
            }
        }
        return null;
    }
}
