package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.widget.RefreshStatsAction;

/**
 * The widget: draws its content for a widget id from the battery and Wi-Fi readings of now, and
 * forgets a deleted id.
 */
public final class WidgetStatsProvider extends uu1 {
    public Object cache;
    public final WidgetRunner runner = new WidgetRunner();

    /** Draws the widget with the options that it has now. */
    public Object load(Context context, int appWidgetId, Object continuation) {
        return runner.execute(new UpdateTask(context, new UpdateConfig(appWidgetId), this, null, null, null), continuation);
    }

    /** Forgets a deleted widget: its session and its layout state. */
    public static Object store(WidgetStatsProvider provider, Context context, int appWidgetId, Object continuation) {
        tu1.INSTANCE.a.remove(tu1.key(appWidgetId));
        yp0.forget(appWidgetId);
        return Unit.INSTANCE;
    }

    /**
     * Draws the content into views on the palette's background at the saved widget opacity, then
     * gives them as RemoteViews to the widget.
     */
    public void draw(Context context, int appWidgetId, Bundle options) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        Bundle size = options != null ? options : manager.getAppWidgetOptions(appWidgetId);
        yp0 layouts = new yp0(appWidgetId);
        layouts.index(new or0(size.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH) + "x" + size.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)));
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int health = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATE_OF_HEALTH);
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String lastRefresh = (String) pf0.read(context).c(RefreshStatsAction.lastRefreshKey);
        BatteryStatsState palette = BatteryStatsState.of(context);
        float opacity = new PreferenceStore(context).prefs.getFloat("widget_opacity", 1.0f);
        FrameLayout host = new FrameLayout(context);
        host.setBackgroundColor(Math.round(opacity * 255) << 24 | palette.background & 0xFFFFFF);
        new Composer(context, host).content(new WidgetContent(context, appWidgetId, palette, battery != null ? battery : new Intent(), health > 0 && health <= 100 ? health : -1, wifi.getConnectionInfo(), lastRefresh), null);
        manager.updateAppWidget(appWidgetId, WidgetViews.of(context, host));
        layouts.save();
    }
}
