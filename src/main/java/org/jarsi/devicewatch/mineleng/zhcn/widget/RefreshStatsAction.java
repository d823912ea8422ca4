package org.jarsi.devicewatch.mineleng.zhcn.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import java.time.Instant;

import unnamed.IntValueHandler;
import unnamed.ValueSource;
import unnamed.WidgetLoadCoroutine;
import unnamed.rh1;

/**
 * The widget's refresh button: its click is a broadcast to the receiver, which stores the time of
 * the refresh and draws the widget again.
 */
public final class RefreshStatsAction {
    public static final String ACTION = "org.jarsi.devicewatch.mineleng.zhcn.widget.REFRESH";
    public static final rh1 lastRefreshKey = new rh1("last_refresh");

    public static PendingIntent clickIntent(Context context, int appWidgetId) {
        Intent intent = new Intent(context, DashboardWidgetReceiver.class).setAction(ACTION).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        return PendingIntent.getBroadcast(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The refresh of appWidgetId at this moment. */
    public static WidgetLoadCoroutine start(Context context, int appWidgetId) {
        return new WidgetLoadCoroutine(new IntValueHandler(context), appWidgetId, new ValueSource(Instant.now().toString()), null);
    }
}
