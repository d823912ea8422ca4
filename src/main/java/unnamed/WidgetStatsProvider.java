package unnamed;

import android.content.Context;


// SKELETON: issue 9 fills this class.
public final class WidgetStatsProvider {
    public Object cache;
    public final WidgetRunner runner = new WidgetRunner();

    public Object load(Context context, int appWidgetId, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object store(WidgetStatsProvider provider, Context context, int appWidgetId, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
