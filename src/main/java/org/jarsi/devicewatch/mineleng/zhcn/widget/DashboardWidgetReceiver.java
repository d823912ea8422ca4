package org.jarsi.devicewatch.mineleng.zhcn.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

// SKELETON: issue 9 fills this class.
public class DashboardWidgetReceiver extends AppWidgetProvider {
    public static void prepare(DashboardWidgetReceiver receiver, CoroutineScope scope, Context context) {
    }
}
