package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver;

/** Asks the placed dashboard widgets to redraw, so they show the settings just saved. */
public final class WidgetSyncer {
    public final Context context;

    public WidgetSyncer(Context context) {
        this.context = context;
    }

    /** Sends the update broadcast to the widget's receiver; with no widget placed, nothing is sent. */
    public void sync() {
        ComponentName receiver = new ComponentName(context, DashboardWidgetReceiver.class);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(receiver);
        if (ids.length > 0) {
            context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        }
    }
}
