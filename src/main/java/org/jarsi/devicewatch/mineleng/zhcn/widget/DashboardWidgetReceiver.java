/*
 * Routes widget broadcasts to coroutines. The custom refresh action gets RefreshStatsAction's body
 * for the clicked id; every other action goes through AppWidgetProvider to the update, delete and
 * options overrides, which build their own bodies. launch keeps the broadcast open with goAsync,
 * runs every body on a main-looper scope under one Job, and finishes the broadcast when that job
 * completes. prepare is a separate static helper that collects the receiver classes this package
 * declares for widget updates and passes them, then this receiver, to pf0.update.
 */
package org.jarsi.devicewatch.mineleng.zhcn.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.JobKt;

import unnamed.DashboardWidgetUpdate;
import unnamed.WidgetIdsLoopCoroutine;
import unnamed.WidgetLoadCoroutine;
import unnamed.WidgetRefreshCoroutine;
import unnamed.pf0;
import unnamed.ut;

/**
 * The widget's receiver: updates, deletions, option changes and the refresh click each run their
 * coroutines on the main thread while the broadcast is kept open.
 */
public class DashboardWidgetReceiver extends AppWidgetProvider {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (RefreshStatsAction.ACTION.equals(intent.getAction())) {
            // A click intent without the id extra is handled as widget id 0.
            launch(RefreshStatsAction.start(context, intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)));
        } else {
            // Any other action falls through, so the standard widget actions reach the callbacks
            // below.
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        launch(new WidgetIdsLoopCoroutine(this, context, appWidgetIds, null));
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // One body for each deleted id, all run under one job; an empty array launches none, and
        // the broadcast finishes at once.
        Function2[] bodies = new Function2[appWidgetIds.length];
        for (int i = 0; i < appWidgetIds.length; i++) {
            bodies[i] = new WidgetLoadCoroutine(this, context, appWidgetIds[i], null);
        }
        launch(bodies);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        launch(new WidgetRefreshCoroutine(this, context, appWidgetId, newOptions, null, 0));
    }

    /** Runs the bodies on the main thread and finishes the broadcast when all have ended. */
    @SuppressWarnings("unchecked")
    private void launch(Function2... bodies) {
        // goAsync lets the broadcast outlive onReceive; pending.finish must be called, and the
        // completion handler below does that.
        PendingResult pending = goAsync();
        CompletableJob job = JobKt.Job(null);
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to a main-looper handler runs every body on the UI thread, after this method has
        // returned.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(handler::post).plus(job));
        for (Function2 body : bodies) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        }
        // complete() lets the job finish once all its children end. Without it the job would stay
        // active, the handler would never fire, and the broadcast would never be finished.
        job.complete();
        // If the job has already completed, for example with no bodies, the handler runs at once.
        job.invokeOnCompletion(cause -> {
            pending.finish();
            return Unit.INSTANCE;
        });
    }

    /**
     * Prunes the receivers that the app no longer declares, with their provider entries, then maps
     * this receiver to its widget.
     */
    public static void prepare(DashboardWidgetReceiver receiver, CoroutineScope scope, Context context) {
        Set<String> declared = new HashSet<>();
        // setPackage limits the query to receivers declared by this app.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryBroadcastReceivers(update, 0)) {
            // These are the receivers' class names as declared in the manifest.
            declared.add(info.activityInfo.name);
        }
        pf0.update(context, new DashboardWidgetUpdate(declared, (ut) null, 3));
        ArrayList<DashboardWidgetReceiver> receivers = new ArrayList<>();
        receivers.add(receiver);
        pf0.update(context, new DashboardWidgetUpdate(receivers, (ut) null, 2));
    }
}
