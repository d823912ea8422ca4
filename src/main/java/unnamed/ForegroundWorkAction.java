/*
 * A zero-argument callback that keeps four untyped values and a variant code. Its invoke method
 * casts those values to the types the chosen variant expects, then runs one of six actions. The
 * actions are: a click handler that gives haptic feedback and launches view-model work; an update
 * of a range's bounds; a bottom-sheet collapse or expand; storing three sheet configs; building a
 * SheetHolder; or moving background work to a foreground service. Variants 0 through 4 are matched
 * explicitly, and every other value falls to the foreground-work branch. The constructor's
 * argument order must therefore match the casts of the chosen variant.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

import kotlin.Unit;

public final class ForegroundWorkAction implements ZeroArgFunction {
    /**
     * Selects the branch of invoke. Any value other than 0–4 takes the foreground-work path, which
     * returns null instead of Unit.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ForegroundWorkAction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                View view = (View) this.first;
                StatsViewModel statsViewModel = (StatsViewModel) this.second;
                SheetAction sheetAction = (SheetAction) this.third;
                ConsumerClickCallback consumerClickCallback = (ConsumerClickCallback) this.fourth;
                // Calling getClass throws a NullPointerException when the view is null, before any
                // feedback is given or any coroutine starts.
                view.getClass();
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                // The stats work is always launched. The second launch below is added only for the
                // Apps sheet action, so other actions start one coroutine and Apps starts two.
                CoroutineBuilders.launch(ViewModelScopes.viewModelScope(statsViewModel), null, null, new ClickWork(statsViewModel, null, 1), 3);
                if (sheetAction == SheetAction.Apps) {
                    CoroutineBuilders.launch(ViewModelScopes.viewModelScope(consumerClickCallback), null, null, new ClickWork(consumerClickCallback, null, 0), 3);
                }
                return Unit.INSTANCE;
            case 1:
                Float f = (Float) this.first;
                RangeState rangeState = (RangeState) this.second;
                Float f2 = (Float) this.third;
                RangeScope rangeScope = (RangeScope) this.fourth;
                // Both bounds are compared with Float.equals, so the update runs when either bound
                // differs. For example, with start 0.0f and end 1.0f, a call with 0.0f and 1.0f
                // does nothing, while 0.0f and 0.5f replaces the job. Repeated calls with the same
                // pair never rebuild the job.
                if (!f.equals(rangeState.start) || !f2.equals(rangeState.end)) {
                    rangeState.start = f;
                    rangeState.end = f2;
                    rangeState.job = new RangeJob(rangeScope, RangeFormatter.DEFAULT, f, f2, null);
                    // Only on this changed-bounds path is the range marked active: the flow
                    // receives TRUE, idle becomes false and changed becomes true, after the new
                    // job has been stored.
                    rangeState.holder.flow.setValue(Boolean.TRUE);
                    rangeState.idle = false;
                    rangeState.changed = true;
                }
                return Unit.INSTANCE;
            case 2:
                SheetHolder sheetHolder = (SheetHolder) this.first;
                CoroutineScope coroutineScope = (CoroutineScope) this.second;
                WidgetSyncer widgetSyncer = (WidgetSyncer) this.third;
                ZeroArgFunction zeroArgFunction = (ZeroArgFunction) this.fourth;
                // Collapse to the partially expanded anchor when it exists, otherwise run the other sheet task
                if (((SheetValue) sheetHolder.anchors.state.getValue()) == SheetValue.Expanded && sheetHolder.anchors.current().map.containsKey(SheetValue.PartiallyExpanded)) {
                    CoroutineBuilders.launch(coroutineScope, null, null, new ResultWaiter(widgetSyncer, null, 12), 3);
                    CoroutineBuilders.launch(coroutineScope, null, null, new SheetExpandTask(sheetHolder, null, 0), 3);
                    return Unit.INSTANCE;
                }
                // This path runs when the sheet is not expanded or has no partially expanded
                // anchor. The supplied callback is attached to the expand task's completion and
                // runs through CompletionCallback once that task finishes. The early-return path
                // above never calls it.
                CoroutineBuilders.launch(coroutineScope, null, null, new SheetExpandTask(sheetHolder, null, 1), 3).invokeOnCompletion(new CompletionCallback(1, zeroArgFunction));
                return Unit.INSTANCE;
            case 3:
                SheetHolder sheetHolder2 = (SheetHolder) this.first;
                SheetConfig sheetConfig = (SheetConfig) this.second;
                SheetConfig sheetConfig2 = (SheetConfig) this.third;
                SheetConfig sheetConfig3 = (SheetConfig) this.fourth;
                // All three config slots of the holder are overwritten in one call, and none of
                // the earlier values are kept.
                sheetHolder2.primary = sheetConfig;
                sheetHolder2.secondary = sheetConfig2;
                sheetHolder2.tertiary = sheetConfig3;
                return Unit.INSTANCE;
            case 4:
                ZeroArgFunction zeroArgFunction2 = (ZeroArgFunction) this.first;
                ZeroArgFunction zeroArgFunction3 = (ZeroArgFunction) this.second;
                SheetValue sheetValue = (SheetValue) this.third;
                SheetOptions sheetOptions = (SheetOptions) this.fourth;
                // This is the only variant that returns a newly built object instead of Unit; the
                // caller receives the SheetHolder.
                return new SheetHolder(zeroArgFunction2, zeroArgFunction3, sheetValue, sheetOptions);
            default:
                ForegroundRunner foregroundRunner = (ForegroundRunner) this.first;
                UUID uuid = (UUID) this.second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                Context context = (Context) this.fourth;
                // The UUID's string form is the key for both the store lookup and the processor's
                // maps.
                String workSpecId = uuid.toString();
                WorkSpecEntry workSpec = foregroundRunner.store.getWorkSpec(workSpecId);
                // A spec that is missing, or already in a finished state, goes to the error report
                // instead, so completed work is never moved to the foreground.
                if (workSpec != null && !workSpec.state.isFinished()) {
                    ForegroundProcessor foregroundProcessor = foregroundRunner.processor;
                    // Under the processor's lock, the entry moves from workSpecs into the
                    // foreground map. If no entry is found, the wake lock and the service start
                    // are skipped, but the notify intent below is still sent.
                    synchronized (foregroundProcessor.lock) {
                        Logger.get().debug(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        ForegroundEntry entry = foregroundProcessor.workSpecs.remove(workSpecId);
                        if (entry != null) {
                            // The wake lock is created and acquired only while the field is null,
                            // so it is reused for later specs until something clears it.
                            if (foregroundProcessor.wakeLock == null) {
                                PowerManager.WakeLock wakeLock = rf2.a(foregroundProcessor.context);
                                foregroundProcessor.wakeLock = wakeLock;
                                wakeLock.acquire();
                            }
                            foregroundProcessor.foreground.put(workSpecId, entry);
                            Intent startIntent = WorkIntents.startForeground(foregroundProcessor.context, GenerationalIds.of(entry.workSpec), foregroundInfo);
                            foregroundProcessor.context.startForegroundService(startIntent);
                        }
                    }
                    GenerationalId generationalId = GenerationalIds.of(workSpec);
                    // Separately from the start intent, an ACTION_NOTIFY intent to
                    // SystemForegroundService carries the notification id, the service type, the
                    // notification, and the spec's id and generation.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                    intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    intent.putExtra("KEY_GENERATION", generationalId.generation);
                    context.startService(intent);
                } else {
                    ErrorLogger.report("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                // This branch returns null instead of Unit on both the success path and the error
                // path.
                return null;
        }
    }
}
