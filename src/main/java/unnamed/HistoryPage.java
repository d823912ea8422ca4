/*
 * Collects three row lists in the constructor and draws them when invoked. Monthly totals add
 * device-wide mobile and Wi-Fi bytes for the current month and the five before it. Daily
 * notification counts come from the line count of each log file. The since-charge rows list the
 * ten apps with the most foreground time since the recorded last charge, or since boot. The
 * constructor records the current time as the last charge whenever the device is plugged in, so
 * that value is only as fresh as the last build of this page while charging. invoke shows the two
 * lists, then a section whose text depends on usage access, empty results and staleness.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.widget.LinearLayout;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jarsi.devicewatch.mineleng.zhcn.R;

/**
 * The history screen: data per month from network stats, notifications per day from the
 * notification log, and app use since the last charge when usage access is granted.
 */
public final class HistoryPage implements TwoArgFunction {
    public static final String KEY_LAST_CHARGE = "last_charge_time";
    public static final String LOG_DIR = "notification_log";

    /** Rows of {label, value}. */
    public final List<String[]> monthlyData;
    public final List<String[]> notificationDays;
    public final List<String[]> sinceCharge;
    /**
     * Decides whether the since-charge section shows rows or the prompt for usage access.
     */
    public final boolean usageAccess;
    /** No charge was seen since boot, so the since-charge rows count from boot. */
    public final boolean stale;

    public HistoryPage(Context context) {
        long now = System.currentTimeMillis();
        ZoneId zone = ZoneId.systemDefault();
        usageAccess = NetworkSnapshot.usageAccess(context);

        monthlyData = new ArrayList<>();
        YearMonth month = YearMonth.now(zone);
        // i runs from 0 to 5, covering the current month and the five before it, newest first.
        for (int i = 0; i < 6; i++, month = month.minusMonths(1)) {
            long start = month.atDay(1).atStartOfDay(zone).toInstant().toEpochMilli();
            // The end is clipped to now, so the current month counts only up to this moment.
            long end = Math.min(now, month.plusMonths(1).atDay(1).atStartOfDay(zone).toInstant().toEpochMilli());
            long mobile = NetworkSnapshot.deviceBytes(context, ConnectivityManager.TYPE_MOBILE, start, end);
            long wifi = NetworkSnapshot.deviceBytes(context, ConnectivityManager.TYPE_WIFI, start, end);
            // A month is left out when either query returns a negative result or when the combined
            // total is zero.
            if (mobile >= 0 && wifi >= 0 && mobile + wifi > 0) {
                monthlyData.add(new String[] {month.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())), Spacers.formatDataSize(mobile + wifi)});
            }
        }

        // The notification counter writes one line a notification into <epochDay>.log.
        notificationDays = new ArrayList<>();
        // Only names made of digits followed by .log are listed; listFiles returns null when the
        // directory does not exist.
        File[] files = new File(context.getFilesDir(), LOG_DIR).listFiles((dir, name) -> name.matches("\\d+\\.log"));
        if (files != null) {
            // Sorts the files by the day number parsed from their names, newest day first.
            Arrays.sort(files, (a, b) -> Long.compare(epochDay(b), epochDay(a)));
            for (File file : files) {
                long lines = 0;
                try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                    // The line count is the day's notification count; a file that cannot be read
                    // is skipped.
                    lines = reader.lines().count();
                } catch (IOException e) {
                    continue;
                }
                String day = LocalDate.ofEpochDay(epochDay(file)).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
                notificationDays.add(new String[] {day, String.valueOf(lines)});
            }
        }

        // The last charge is the last time this screen saw the device plugged in.
        SharedPreferences prefs = context.getSharedPreferences(ScreensaverPreferencesKt.PREFERENCES_NAME, 0);
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0) {
            // Seeing the device plugged in now makes this moment the last charge.
            prefs.edit().putLong(KEY_LAST_CHARGE, now).apply();
        }
        // Boot time is the wall clock minus the time elapsed since boot.
        long bootTime = now - SystemClock.elapsedRealtime();
        long lastCharge = prefs.getLong(KEY_LAST_CHARGE, -1L);
        // The -1 default is before any boot time, so a charge that was never recorded also counts
        // as stale.
        stale = lastCharge < bootTime;
        sinceCharge = new ArrayList<>();
        if (usageAccess) {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            List<UsageStats> used = new ArrayList<>();
            // Counts from the later of the last charge and boot.
            for (UsageStats stats : usm.queryAndAggregateUsageStats(Math.max(lastCharge, bootTime), now).values()) {
                if (stats.getTotalTimeInForeground() > 0) {
                    used.add(stats);
                }
            }
            used.sort((a, b) -> Long.compare(b.getTotalTimeInForeground(), a.getTotalTimeInForeground()));
            PackageManager pm = context.getPackageManager();
            // Keeps only the ten apps with the most foreground time.
            for (Object item : CollectionsKt.take(used, 10)) {
                UsageStats stats = (UsageStats) item;
                String label;
                try {
                    label = pm.getApplicationLabel(pm.getApplicationInfo(stats.getPackageName(), 0)).toString();
                } catch (PackageManager.NameNotFoundException e) {
                    label = stats.getPackageName();
                }
                long minutes = stats.getTotalTimeInForeground() / 60000L;
                // Example: 135 minutes shows as "2 h 15 min", and 45 minutes as "45 min".
                sinceCharge.add(new String[] {label, minutes >= 60 ? minutes / 60 + " h " + minutes % 60 + " min" : minutes + " min"});
            }
        }
    }

    static long epochDay(File file) {
        String name = file.getName();
        // The file filter ensures the name is digits plus ".log", so dropping the last four
        // characters leaves the day number.
        return Long.parseLong(name.substring(0, name.length() - 4));
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The vertical container holds both lists and is closed by end(true) before the
        // since-charge section starts.
        composer.pushLinear(LinearLayout.VERTICAL, ez0.z(fx1.c(null, 1.0F), 12.0F, 8.0F));
        list(composer, new OnboardingContent(8), monthlyData);
        list(composer, new OnboardingContent(9), notificationDays);
        composer.end(true);
        // Shows the access prompt without usage access, the empty text when no app was used, and
        // otherwise the rows, followed by a note when they count from boot.
        pk2.Section(R.string.since_charge_section, null, null, (ud0) (scope, c, flags) -> {
            if (!usageAccess) {
                composer.content(new OnboardingContent(24), ds0.INSTANCE);
            } else if (sinceCharge.isEmpty()) {
                composer.content(new OnboardingContent(23), ds0.INSTANCE);
            } else {
                rows(composer, sinceCharge);
                if (stale) {
                    composer.content(new OnboardingContent(25), ds0.INSTANCE);
                }
            }
            return Unit.INSTANCE;
        }, composer, 3072, 6);
        return Unit.INSTANCE;
    }

    /** A header row, then the rows or the empty text. */
    static void list(Composer composer, OnboardingContent header, List<String[]> rows) {
        // The header row always comes first, so an empty list still shows its title above the
        // empty text.
        composer.linear(LinearLayout.HORIZONTAL, ez0.z(fx1.c(null, 1.0F), 0.0F, 6.0F), header, ds0.INSTANCE);
        if (rows.isEmpty()) {
            composer.content(new OnboardingContent(7), ds0.INSTANCE);
        } else {
            rows(composer, rows);
        }
    }

    static void rows(Composer composer, List<String[]> rows) {
        for (String[] row : rows) {
            StringRows.labeledRow(row[0], row[1], composer, 0);
        }
    }
}
