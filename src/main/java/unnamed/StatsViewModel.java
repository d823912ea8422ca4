/*
 * Keeps one WidgetUiState in uiState and changes it only through update, which applies a function
 * to the current value. refresh fills the device fields from system services. The change methods
 * set one settings field in the state; the commit and select methods save it to preferences and
 * then pass ViewModelRefreshTask 0 on, whose variant 0 syncs the widget.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.function.UnaryOperator;

import kotlin.ranges.RangesKt;

import org.jarsi.devicewatch.mineleng.zhcn.data.DataCounterMode;
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver;

/**
 * The stats pages' view model: the device's stats and the widget's settings in uiState. Starting
 * it runs DashboardWidgetUpdate 0 (monitor service, refresh, data limit and cycle start day).
 */
public final class StatsViewModel extends ViewModel {
    public final Context context;
    public final PreferenceStore preferences;
    public final r02 uiState;

    public StatsViewModel(Context context) {
        this.context = context;
        this.preferences = new PreferenceStore(context);
        // A placeholder start: MOBILE mode, opacity 1.0 and cycle day 1, with no device name or
        // stats until refresh fills them.
        this.uiState = new r02(new WidgetUiState(null, null, false, false, DataCounterMode.MOBILE, 1.0f, 0L, 1, 0L, 0, 0, 0, 0, false, false, false, null));
        // Started from the constructor, so DashboardWidgetUpdate 0 begins as soon as the view
        // model exists, with the view model scope's context.
        new DashboardWidgetUpdate(this, context, null, 0).f(new ku(scope.getCoroutineContext()), null);
    }

    /** Replaces the state with change(state), retrying until no other update came between. */
    public void update(UnaryOperator<WidgetUiState> change) {
        while (true) {
            Object value = uiState.getValue();
            // change can run more than once when h returns false, so it must only build a new
            // state and do nothing else.
            if (uiState.h(value, change.apply((WidgetUiState) value))) {
                return;
            }
        }
    }

    /** Reads the device's stats again; the settings fields (4 to 7) keep their values. */
    public void refresh() {
        // A null receiver returns the last sticky battery broadcast without registering anything;
        // when there is none the result is null, and temperature below then reads 0.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        BatteryManager batteryManager = context.getSystemService(BatteryManager.class);
        PowerManager power = context.getSystemService(PowerManager.class);
        TelephonyManager telephony = context.getSystemService(TelephonyManager.class);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // No active network gives null capabilities, and then both Wi-Fi and cellular read false.
        NetworkCapabilities capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        // The number of placed widgets of DashboardWidgetReceiver.
        int widgets = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, DashboardWidgetReceiver.class)).length;
        update(state -> WidgetUiState.copy(state, Build.MANUFACTURER + " " + Build.MODEL, Build.VERSION.RELEASE,
                batteryManager.isCharging(), power.isPowerSaveMode(), null, 0.0f, 0L, 0, System.currentTimeMillis(),
                batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY),
                battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0), widgets, telephony.getActiveModemCount(),
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI),
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR),
                Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0,
                telephony.getNetworkOperatorName(), 240));
    }

    public void onWidgetOpacityChange(float opacity) {
        // Changes the state only; the value reaches preferences when commitWidgetOpacity runs.
        update(state -> WidgetUiState.copy(state, null, null, false, false, null, opacity, 0L, 0, 0L, 0, 0, 0, 0, false, false, false, null, 131039));
    }

    public void commitWidgetOpacity() {
        // Saves the value held in the state with apply, which writes in the background, before the
        // widget sync is handed on.
        preferences.prefs.edit().putFloat("widget_opacity", ((WidgetUiState) uiState.getValue()).widgetOpacity).apply();
        g6.I(aj2.r(this), null, null, new ViewModelRefreshTask(this, null, 0), 3);
    }

    /** A selected mode is saved at once. */
    public void onDataCounterModeSelected(DataCounterMode mode) {
        // The state changes before the save, so the UI shows the new mode while apply is still
        // writing.
        update(state -> WidgetUiState.copy(state, null, null, false, false, mode, 0.0f, 0L, 0, 0L, 0, 0, 0, 0, false, false, false, null, 131055));
        preferences.prefs.edit().putString("data_counter_mode", mode.name()).apply();
        g6.I(aj2.r(this), null, null, new ViewModelRefreshTask(this, null, 0), 3);
    }

    /** The day is kept within 1 to 31. */
    public void onCycleStartDayChange(int day) {
        // Example: 0 becomes 1, 35 becomes 31, 15 stays 15. As with opacity, only
        // commitCycleStartDay saves it.
        update(state -> WidgetUiState.copy(state, null, null, false, false, null, 0.0f, 0L, RangesKt.coerceIn(day, 1, 31), 0L, 0, 0, 0, 0, false, false, false, null, 130943));
    }

    public void commitCycleStartDay() {
        // Saves the day held in the state, already within 1 to 31, under cycle_start_day.
        preferences.prefs.edit().putInt("cycle_start_day", ((WidgetUiState) uiState.getValue()).cycleStartDay).apply();
        g6.I(aj2.r(this), null, null, new ViewModelRefreshTask(this, null, 0), 3);
    }
}
