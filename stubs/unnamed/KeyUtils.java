// Stand-in for Compose's updateChangedFlags and core's KeyEventDispatcher: decor-view key
// handlers that see a key event before the view hierarchy.
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class KeyUtils {
    public static boolean menuLookupDone;
    public static Method onMenuKeyEventMethod;

    /** A handler that a view registers to see key events before the view hierarchy. */
    public interface KeyHandler {
        boolean onKey(View view, KeyEvent event);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** The handlers registered on each view. */
    public static final WeakHashMap<View, ArrayList<KeyHandler>> handlers = new WeakHashMap<>();

    public static void addHandler(View view, KeyHandler handler) {
        handlers.computeIfAbsent(view, v -> new ArrayList<>()).add(handler);
    }

    /** Offers event to the handlers registered on view, newest first; true when one consumed it. */
    public static boolean dispatchBeforeHierarchy(View view, KeyEvent event) {
        ArrayList<KeyHandler> list = handlers.get(view);
        if (list == null) {
            return false;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).onKey(view, event)) {
                return true;
            }
        }
        return false;
    }
}
