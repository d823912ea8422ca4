// Stand-in for Compose's updateChangedFlags and core's KeyEventDispatcher: decor-view key
// handlers that see a key event before the view hierarchy.
package unnamed;

import android.os.Build;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.WeakHashMap;

import org.jarsi.devicewatch.mineleng.zhcn.R;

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

    /**
     * Offers event to the handlers registered on view, newest first; true when one consumed it.
     * Before API 28 the up event of a key whose down event went to an unhandled-key target is
     * consumed here, and the key forgotten.
     */
    public static boolean dispatchBeforeHierarchy(View view, KeyEvent event) {
        Object manager = view.getTag(R.id.tag_unhandled_key_event_manager);
        SparseArray<?> keys = manager instanceof UnhandledKeyEventManager ? ((UnhandledKeyEventManager) manager).keyTargets : null;
        int index = keys == null ? -1 : keys.indexOfKey(event.getKeyCode());
        if (Build.VERSION.SDK_INT < 28 && event.getAction() == KeyEvent.ACTION_UP && index >= 0) {
            keys.removeAt(index);
            return true;
        }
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
