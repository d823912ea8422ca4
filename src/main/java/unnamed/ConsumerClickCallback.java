/*
 * Builds the list of apps ranked by the bytes they used since the data cycle began, and publishes
 * it to the state holder that the consumers section reads. refresh runs load on the IO dispatcher
 * in the view model's scope, then posts the finished list to the main looper, so the state is set
 * only there. load reads the saved counter mode and cycle start day, sums received and sent bytes
 * per uid from network stats summaries, and turns each uid into a label. cycleStart picks the
 * first day of the cycle. onConsumerClick opens the system app details page for a consumer's
 * package.
 */
package unnamed;

import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.jarsi.devicewatch.mineleng.zhcn.data.DataCounterMode;

/**
 * The consumers' view model: the data counter's use per app in this cycle from network stats, and
 * the click that opens an app's details settings.
 */
public final class ConsumerClickCallback extends ViewModel {
    public final Context context;
    /**
     * The state starts with an empty list, so the section has something to draw before the first
     * refresh finishes.
     */
    public final z31 state = new z31(new DataConsumersState(Collections.emptyList()));

    public ConsumerClickCallback(Context context) {
        // Keeps the application context because the view model holds it across refreshes and later
        // starts activities from it.
        this.context = context.getApplicationContext();
    }

    /** Reloads the consumers off the main thread and shows them on it. */
    public void refresh() {
        Handler main = new Handler(Looper.getMainLooper());
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
            List<DataConsumer> consumers = load();
            // load runs on an IO thread, so the result is posted back and the state is only ever
            // set on the main thread.
            main.post(() -> state.setValue(new DataConsumersState(consumers)));
            return Unit.INSTANCE;
        });
    }

    public void onConsumerClick(DataConsumer consumer) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", consumer.packageName, null));
        // The context is the application context, which has no task of its own, so the details
        // screen must start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Bytes per app of the saved data counter mode's networks since the cycle began, largest first;
     * empty without usage access.
     */
    public List<DataConsumer> load() {
        List<DataConsumer> consumers = new ArrayList<>();
        NetworkStatsManager manager = (NetworkStatsManager) context.getSystemService(Context.NETWORK_STATS_SERVICE);
        // Without usage access or the stats service, the caller gets the empty list.
        if (!NetworkSnapshot.usageAccess(context) || manager == null) {
            return consumers;
        }
        long now = System.currentTimeMillis();
        PreferenceStore preferences = new PreferenceStore(context);
        DataCounterMode mode = preferences.dataCounterMode();
        // Without a saved day the cycle starts on the 1st of the month.
        long start = cycleStart(now, preferences.prefs.getInt("cycle_start_day", 1));
        Map<Integer, Long> bytesByUid = new HashMap<>();
        // A single bucket object is reused and refilled by every getNextBucket call.
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // The mode filters the networks: WIFI skips the mobile type, MOBILE skips the Wi-Fi
            // type, and any other mode counts both.
            if (mode == (type == ConnectivityManager.TYPE_MOBILE ? DataCounterMode.WIFI : DataCounterMode.MOBILE)) {
                continue;
            }
            try {
                NetworkStats stats = manager.querySummary(type, null, start, now);
                while (stats.hasNextBucket()) {
                    stats.getNextBucket(bucket);
                    // Adds each bucket's received plus sent bytes to its uid's running total, e.g.
                    // 3 MB on mobile and 5 MB on Wi-Fi give 8 MB for the uid.
                    bytesByUid.merge(bucket.getUid(), bucket.getRxBytes() + bucket.getTxBytes(), Long::sum);
                }
                stats.close();
            } catch (RemoteException e) {
                // The list is still empty here, so a failed query on either network yields no
                // consumers at all, even if the other network was already summed.
                return consumers;
            }
        }
        PackageManager pm = context.getPackageManager();
        for (Map.Entry<Integer, Long> entry : bytesByUid.entrySet()) {
            int uid = entry.getKey();
            String[] packages = pm.getPackagesForUid(uid);
            // A uid shared by several packages is listed under the first package returned.
            String packageName = packages != null && packages.length > 0 ? packages[0] : null;
            String label;
            if (packageName != null) {
                try {
                    ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
                    label = pm.getApplicationLabel(info).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    label = packageName;
                }
            } else if (uid == NetworkStats.Bucket.UID_REMOVED) {
                label = "Removed apps";
            } else if (uid == NetworkStats.Bucket.UID_TETHERING) {
                label = "Tethering";
            } else {
                label = "UID " + uid;
            }
            consumers.add(new DataConsumer(packageName, label, entry.getValue()));
        }
        // Sorts by bytes in descending order, so the heaviest consumer comes first.
        consumers.sort((a, b) -> Long.compare(b.bytes, a.bytes));
        return consumers;
    }

    /** The first millisecond of the latest cycle start day; a day past a month's end is its last. */
    public static long cycleStart(long now, int day) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
        // A day past the month's end is clamped, e.g. day 31 in April becomes April 30.
        LocalDate start = today.withDayOfMonth(Math.min(day, today.lengthOfMonth()));
        // If this month's start day is still ahead, the cycle began last month. For example, with
        // day 31 and today April 10, April 30 is after today, so the start becomes March 31. With
        // day 15 and today June 20, June 15 is kept.
        if (start.isAfter(today)) {
            LocalDate before = today.minusMonths(1);
            start = before.withDayOfMonth(Math.min(day, before.lengthOfMonth()));
        }
        return start.atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
