package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/**
 * The refresh of one widget: stores the refresh time, then draws the widget again.
 */
public final class IntValueHandler {
    public final Context context;

    public IntValueHandler(Context context) {
        this.context = context;
    }

    /** value is the widget id, target the refresh time as an ISO string. */
    public static Object handleValue(IntValueHandler handler, Object value, Object target, Continuation continuation, int flags) {
        pf0.update(handler.context, new DashboardWidgetUpdate(target, (ut) null, 8));
        return new WidgetStatsProvider().load(handler.context, (Integer) value, continuation);
    }
}
