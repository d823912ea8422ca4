// Stand-in for activity's ContextAwareHelper: the available context b and the listeners
// that each context-available event reaches.
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class ContextAwareHelper {
    public Context b;
    public final ArrayList<ActivityEventListener> listeners = new ArrayList<>();

    public void addListener(ActivityEventListener listener) {
        if (b != null) {
            listener.onEvent(new Event(b));
        }
        listeners.add(listener);
    }

    public void dispatch(Context context) {
        b = context;
        for (ActivityEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(new Event(context));
        }
    }
}
