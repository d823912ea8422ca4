/*
 * One suspend-lambda class serves several tasks, picked by variant. f asks n for a fresh instance
 * bound to the incoming value and runs that instance's p, so the work happens on a new object
 * rather than on this one. n keeps captured and, for most variants, puts the argument into input;
 * variants 0 and 5 instead carry this instance's input forward. p then does the variant's work:
 * starting the monitor service and refreshing view-model state, editing widget preference maps and
 * a state proto, appending notification log lines, blocking on a caller-dispatched function,
 * looking up a session, or storing the last refresh string.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.glance.session.SessionWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jarsi.devicewatch.mineleng.zhcn.system.NotificationCounterService;
import org.jarsi.devicewatch.mineleng.zhcn.system.SystemMonitorService;
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver;
import org.jarsi.devicewatch.mineleng.zhcn.widget.RefreshStatsAction;

public final class DashboardWidgetUpdate extends s22 implements td0 {
    /**
     * Selects the branch in f, n and p. Values 0 through 7 have their own cases, and any other
     * value takes the default branch, which n rebuilds with variant 8.
     */
    public final int variant;
    /**
     * The per-run argument. n sets it from the value passed to f, except in variants 0 and 5,
     * where it holds the view model or notification service carried over from the previous
     * instance.
     */
    public Object input;
    /**
     * Fixed at construction and passed unchanged to every instance that n derives. Depending on
     * the variant it is the Context, the receiver list, the class-name set, the session worker or
     * the refresh string.
     */
    public final Object captured;

    /**
     * Used when both input and captured are known up front, as they are when n rebuilds variants 0
     * and 5.
     */
    public DashboardWidgetUpdate(Object input, Object captured, ut continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.input = input;
        this.captured = captured;
    }

    /**
     * Leaves input null. n fills it right after construction with the value handed to f.
     */
    public DashboardWidgetUpdate(Object captured, ut continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object f(Object value, Object continuation) {
        int variant = this.variant;
        Unit completion = Unit.INSTANCE;
        // Variants 0 and 5 drop the result of p and always return Unit; the others return what p
        // produced.
        switch (variant) {
            case 0: {
                ku scope = (ku) value;
                ((DashboardWidgetUpdate) n((ut) continuation, scope)).p(completion);
                return completion;
            }
            case 1: {
                TimestampedValue timedValue = (TimestampedValue) value;
                return ((DashboardWidgetUpdate) n((ut) continuation, timedValue)).p(completion);
            }
            case 2: {
                r31 prefs = (r31) value;
                return ((DashboardWidgetUpdate) n((ut) continuation, prefs)).p(completion);
            }
            case 3: {
                r31 prefs = (r31) value;
                return ((DashboardWidgetUpdate) n((ut) continuation, prefs)).p(completion);
            }
            case 4: {
                kr0 proto = (kr0) value;
                return ((DashboardWidgetUpdate) n((ut) continuation, proto)).p(completion);
            }
            case 5: {
                ku scope = (ku) value;
                ((DashboardWidgetUpdate) n((ut) continuation, scope)).p(completion);
                return completion;
            }
            case 6: {
                ku scope = (ku) value;
                return ((DashboardWidgetUpdate) n((ut) continuation, scope)).p(completion);
            }
            case 7: {
                tu1 sessions = (tu1) value;
                return ((DashboardWidgetUpdate) n((ut) continuation, sessions)).p(completion);
            }
            default: {
                r31 prefs = (r31) value;
                return ((DashboardWidgetUpdate) n((ut) continuation, prefs)).p(completion);
            }
        }
    }

    @Override
    public final ut n(ut continuation, Object value) {
        int variant = this.variant;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                return new DashboardWidgetUpdate((StatsViewModel) this.input, (Context) captured, continuation, 0);
            case 1: {
                DashboardWidgetUpdate task = new DashboardWidgetUpdate((TimestampedValue) captured, continuation, 1);
                task.input = value;
                return task;
            }
            case 2: {
                DashboardWidgetUpdate task = new DashboardWidgetUpdate((ArrayList) captured, continuation, 2);
                task.input = value;
                return task;
            }
            case 3: {
                DashboardWidgetUpdate task = new DashboardWidgetUpdate((Set) captured, continuation, 3);
                task.input = value;
                return task;
            }
            case 4: {
                DashboardWidgetUpdate task = new DashboardWidgetUpdate((yp0) captured, continuation, 4);
                task.input = value;
                return task;
            }
            case 5:
                return new DashboardWidgetUpdate((NotificationCounterService) this.input, (NotificationEntry) captured, continuation, 5);
            case 6: {
                DashboardWidgetUpdate task = new DashboardWidgetUpdate((td0) captured, continuation, 6);
                task.input = value;
                return task;
            }
            case 7: {
                DashboardWidgetUpdate task = new DashboardWidgetUpdate((SessionWorker) captured, continuation, 7);
                task.input = value;
                return task;
            }
            default: {
                DashboardWidgetUpdate task = new DashboardWidgetUpdate((String) captured, continuation, 8);
                task.input = value;
                return task;
            }
        }
    }

    @Override
    public final Object p(Object result) {
        try {
            switch (this.variant) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.captured;
                    Intent serviceIntent = new Intent(context, SystemMonitorService.class);
                    // A refused foreground start is only printed, so the view-model refresh below
                    // still runs.
                    try {
                        context.startForegroundService(serviceIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StatsViewModel statsViewModel = (StatsViewModel) this.input;
                    statsViewModel.refresh();
                    // The refresh task of kind 1 is launched before the state update. The kind 0
                    // task is launched only after the compare-and-set has succeeded, so the state
                    // already holds the new limit and cycle day when it starts.
                    g6.I(aj2.r(statsViewModel), null, null, new ViewModelRefreshTask(statsViewModel, null, 1), 3);
                    PreferenceStore preferenceStore = statsViewModel.preferences;
                    r02 mutableStateFlow = statsViewModel.uiState;
                    // Retry until the state update wins the compare-and-set.
                    while (true) {
                        // The value is reread on each pass, so a concurrent change is not
                        // overwritten. For example, a stored cycle day of 0 is written as 1, and
                        // 45 is written as 31.
                        Object value = mutableStateFlow.getValue();
                        WidgetUiState updateUiState = (WidgetUiState) value;
                        // cycle_start_day defaults to 1 and is passed to coerceIn with 1 and 31. Every
                        // other field keeps its value through the copy flags.
                        if (mutableStateFlow.h(value, WidgetUiState.copy(updateUiState, null, null, false, false, null, 0.0f, preferenceStore.dataLimit(), RangesKt.coerceIn(preferenceStore.prefs.getInt("cycle_start_day", 1), 1, 31), 0L, 0, 0, 0, 0, false, false, false, null, 130879))) {
                            break;
                        }
                    }
                    g6.I(aj2.r(statsViewModel), null, null, new ViewModelRefreshTask(statsViewModel, null, 0), 3);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    TimestampedValue last = (TimestampedValue) this.input;
                    TimestampedValue sample = (TimestampedValue) this.captured;
                    // Returns TRUE only when the last value is a TimedReading whose time is not
                    // later than the sample's. Equal times count, so 100 against 100 gives TRUE. A
                    // last value that is not a TimedReading gives FALSE.
                    if (last instanceof TimedReading && ((TimedReading) last).time <= ((TimedReading) sample).time) {
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // Edits go to the object returned by f(), and g() on it produces the value
                    // this branch returns.
                    r31 mutablePreferences = ((r31) this.input).f();
                    ArrayList receivers = (ArrayList) this.captured;
                    rh1 key = pf0.g;
                    // First stores the set of the receivers' runtime class names under pf0.g.
                    // toSet merges duplicate names.
                    ArrayList oldClassNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(receivers, 10));
                    for (Object element : receivers) {
                        oldClassNames.add(((DashboardWidgetReceiver) element).getClass().getName());
                    }
                    mutablePreferences.d(key, CollectionsKt.toSet(oldClassNames));
                    // Each receiver's canonical-name key is then mapped to WidgetStatsProvider's
                    // canonical name. If either name is missing, a message goes to bc.q, and if
                    // that returns, the branch returns null instead of the edited preferences.
                    for (Object element : receivers) {
                        DashboardWidgetReceiver receiver = (DashboardWidgetReceiver) element;
                        kf0 preferenceKeyFactory = pf0.d;
                        preferenceKeyFactory.getClass();
                        String receiverName = receiver.getClass().getCanonicalName();
                        if (receiverName == null) {
                            bc.q("no receiver name");
                            return null;
                        }
                        rh1 preferenceKeyReceiver = kf0.b(preferenceKeyFactory, receiverName);
                        String providerName = WidgetStatsProvider.class.getCanonicalName();
                        if (providerName == null) {
                            bc.q("no provider name");
                            return null;
                        }
                        mutablePreferences.e(preferenceKeyReceiver, providerName);
                    }
                    return mutablePreferences.g();
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    r31 mutablePreferences2 = (r31) this.input;
                    // Reads the stored receiver class names. When none are stored, or all of them
                    // are still in the captured set, the input preferences are returned as they
                    // came.
                    Set storedNames = (Set) mutablePreferences2.c(pf0.g);
                    if (storedNames != null) {
                        Iterable iterable = storedNames;
                        Set newClassNames = (Set) this.captured;
                        ArrayList removedNames = new ArrayList();
                        // Collects the stored names that are missing from the captured set of
                        // current names. For example, stored {A, B} with current {A} gives removed
                        // [B].
                        for (Object element : iterable) {
                            if (!newClassNames.contains((String) element)) {
                                removedNames.add(element);
                            }
                        }
                        if (!removedNames.isEmpty()) {
                            r31 updated = mutablePreferences2.f();
                            rh1 updatesReceivers = pf0.g;
                            Collection remaining;
                            if (removedNames.isEmpty()) {
                                remaining = CollectionsKt.toSet(iterable);
                            } else if (removedNames instanceof Set) {
                                remaining = new LinkedHashSet();
                                for (Object element2 : iterable) {
                                    if (!((Set) removedNames).contains(element2)) {
                                        remaining.add(element2);
                                    }
                                }
                            } else {
                                LinkedHashSet linkedHashSet = new LinkedHashSet(storedNames);
                                linkedHashSet.removeAll(removedNames);
                                remaining = linkedHashSet;
                            }
                            // Writes back the name set without the removed entries, then drops
                            // each removed receiver's own key built by kf0.b. In the example
                            // above, A keeps its provider mapping and B's mapping is gone.
                            updated.d(updatesReceivers, remaining);
                            for (Object element : removedNames) {
                                String str = (String) element;
                                rh1 receiverKey = kf0.b(pf0.d, str);
                                updated.b();
                                updated.a.remove(receiverKey);
                            }
                            mutablePreferences2 = updated.g();
                        }
                    }
                    return mutablePreferences2;
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    kr0 stateProto = (kr0) this.input;
                    // Takes a builder from the input proto. When the builder's e field differs
                    // from the input, c() and we0.d are applied with the input before any edit.
                    we0 protoBuilder = (we0) stateProto.b(5);
                    if (!protoBuilder.e.equals(stateProto)) {
                        protoBuilder.c();
                        we0.d(protoBuilder.f, stateProto);
                    }
                    yp0 changed = (yp0) this.captured;
                    // Reads p() from the builder's message, writes it back through kr0.m and then
                    // calls kr0.l before the changed entries are added. c() is called before each
                    // write.
                    int lastUpdated = ((kr0) protoBuilder.f).p();
                    protoBuilder.c();
                    kr0.m((kr0) protoBuilder.f, lastUpdated);
                    protoBuilder.c();
                    kr0.l((kr0) protoBuilder.f);
                    // Only entries of changed.b whose int value appears in changed.e become new
                    // mr0 messages, added through kr0.k. For example, with b = {k1: 3, k2: 4} and
                    // e = {3}, only k1 with 3 is added.
                    for (Map.Entry entry : (Set<Map.Entry>) changed.b.entrySet()) {
                        or0 key2 = (or0) entry.getKey();
                        int value2 = ((Number) entry.getValue()).intValue();
                        if (changed.e.contains(Integer.valueOf(value2))) {
                            we0 prevBuilder = mr0.o();
                            prevBuilder.c();
                            mr0.k((mr0) prevBuilder.f, key2);
                            prevBuilder.c();
                            mr0.l((mr0) prevBuilder.f, value2);
                            protoBuilder.c();
                            kr0.k((kr0) protoBuilder.f, (mr0) prevBuilder.a());
                        }
                    }
                    return protoBuilder.a();
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    // The service's notificationLog must be set before this runs; otherwise an
                    // uninitialized-property exception is thrown.
                    NotificationLogger notificationLogger = ((NotificationCounterService) this.input).notificationLog;
                    if (notificationLogger == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationLog");
                        throw null;
                    }
                    NotificationEntry entry2 = (NotificationEntry) this.captured;
                    // Holding the logger's lock keeps pruning, line counting and appending from
                    // interleaving between concurrent calls on the same logger.
                    synchronized (notificationLogger) {
                        notificationLogger.clock.getClass();
                        LocalDate today = LocalDate.now();
                        notificationLogger.dir.mkdirs();
                        File[] listFiles = notificationLogger.dir.listFiles();
                        // Keep only "<epochDay>.log" files from the last 7 days.
                        if (listFiles != null) {
                            for (File file : listFiles) {
                                String name = file.getName();
                                name.getClass();
                                today.getClass();
                                // The day number is the name before its last dot. With today at
                                // epoch day 100, the files 94.log through 100.log stay, while
                                // 93.log, 101.log, notes.txt and x.log are deleted.
                                Long epochDay = StringsKt.toLongOrNull(StringsKt.substringBeforeLast(name, ".", name));
                                if (epochDay == null || !name.endsWith(".log") || !(0L <= today.toEpochDay() - epochDay.longValue() && today.toEpochDay() - epochDay.longValue() < 7L)) {
                                    file.delete();
                                }
                            }
                        }
                        File file2 = new File(notificationLogger.dir, today.toEpochDay() + ".log");
                        // The count is reloaded from disk when the day's file name changes or the
                        // count is negative. A new day's file therefore starts at 0, and an
                        // existing file resumes from its line total.
                        if (!Intrinsics.areEqual(notificationLogger.currentFileName, file2.getName()) || notificationLogger.lineCount < 0) {
                            notificationLogger.lineCount = file2.exists() ? FilesKt.readLines(file2, Charsets.UTF_8).size() : 0;
                            notificationLogger.currentFileName = file2.getName();
                        }
                        // At most 1000 lines per daily file.
                        if (notificationLogger.lineCount < 1000) {
                            String line = LogFormatter.toLine(entry2) + "\n";
                            Charset charset = Charsets.UTF_8;
                            charset.getClass();
                            // Opened in append mode, so each entry is added after the lines
                            // already in the day's file.
                            FileOutputStream fos = new FileOutputStream(file2, true);
                            try {
                                fos.write(line.getBytes(charset));
                            } catch (Throwable th) {
                                // On a write failure the stream is closed through closeFinally with the
                                // original throwable before it propagates.
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(fos, th);
                                }
                            }
                            fos.close();
                            // Incremented only after the write and close have both succeeded, so a
                            // failed append leaves lineCount unchanged.
                            notificationLogger.lineCount++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // Looks up yk1.B in the calling scope's context and casts the result to du.
                    // That dispatcher is used both to start the function and to wait for it.
                    zt callerContext = ((ku) this.input).i().p(yk1.B);
                    callerContext.getClass();
                    du callerDispatcher = (du) callerContext;
                    uo0 deferred = ez0.d();
                    jg0 globalScope = jg0.e;
                    nu start = nu.UNDISPATCHED;
                    td0 function = (td0) this.captured;
                    // Starts the captured function undispatched in jg0.e on the caller's
                    // dispatcher, passing both the function and the new deferred to g.
                    g6.H(globalScope, callerDispatcher, start, new g(deferred, function, null, 23));
                    Object outcome;
                    // Block until the deferred completes, retrying after interrupts.
                    while (deferred.S() instanceof dk0) {
                        try {
                            outcome = g6.R(callerDispatcher, new vc(deferred, null, 16));
                        } catch (InterruptedException e2) {
                            continue;
                        }
                        return outcome;
                    }
                    // Once the deferred is no longer in a dk0 state, its value is read directly
                    // through M() without waiting.
                    outcome = deferred.M();
                    return outcome;
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    tu1 sessions = (tu1) this.input;
                    // Looks up the session map a under this worker's k value and returns the entry
                    // found there.
                    String sessionId = ((SessionWorker) this.captured).k;
                    return (ub) sessions.a.get(sessionId);
                }
                default: {
                    r31 prefs3 = (r31) this.input;
                    ResultKt.throwOnFailure(result);
                    // Stores the captured refresh string under RefreshStatsAction.lastRefreshKey
                    // in the object returned by f(), and returns that object.
                    r31 mutablePreferences3 = prefs3.f();
                    String lastIso = (String) this.captured;
                    mutablePreferences3.d(RefreshStatsAction.lastRefreshKey, lastIso);
                    return mutablePreferences3;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves p as it is, without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
