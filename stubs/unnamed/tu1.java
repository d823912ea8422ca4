// Stand-in for the widget library's session manager under its short name: sessions by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class tu1 {
    public static final tu1 INSTANCE = new tu1();

    public final Map<String, ub> a = new HashMap<>();

    public static String key(int appWidgetId) {
        return "appWidget-" + appWidgetId;
    }
}
