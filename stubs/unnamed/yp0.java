// Stand-in for the widget library's layout configuration under its short name: the layout index of
// each widget size (b), the indexes drawn since loading (e), and the saved state per widget id.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class yp0 {
    public static final Map<Integer, kr0> states = new HashMap<>();

    public final int appWidgetId;
    public final Map b = new LinkedHashMap();
    public final Set<Integer> e = new HashSet<>();

    public yp0(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        for (mr0 entry : state().layouts) {
            b.put(entry.layout, entry.index);
        }
    }

    public kr0 state() {
        kr0 state = states.get(appWidgetId);
        return state != null ? state : kr0.DEFAULT;
    }

    /** The index of layout, a new one (saved at once as the next index) when it has none. */
    public int index(or0 layout) {
        Integer index = (Integer) b.get(layout);
        if (index == null) {
            kr0 state = state();
            index = state.p();
            jr0 builder = (jr0) state.b(5);
            we0.d(builder.f, state);
            kr0.m((kr0) builder.f, index + 1);
            states.put(appWidgetId, (kr0) builder.a());
            b.put(layout, index);
        }
        e.add(index);
        return index;
    }

    /** Keeps only the layouts drawn since loading. */
    public void save() {
        states.put(appWidgetId, (kr0) new DashboardWidgetUpdate(this, (ut) null, 4).f(state(), null));
    }

    public static void forget(int appWidgetId) {
        states.remove(appWidgetId);
    }
}
