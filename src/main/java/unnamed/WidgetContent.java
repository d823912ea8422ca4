/*
 * Reads the battery broadcast given at construction and lays out a vertical column: two StatusRow
 * entries, a spacer, a WidgetTileContent for Wi-Fi, and a refresh text whose tag is the click
 * intent for this widget id. invoke queries no battery or Wi-Fi service itself; the caller gathers
 * battery, wifi, capacityPercent and lastRefresh first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.BatteryManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;
import org.jarsi.devicewatch.mineleng.zhcn.widget.RefreshStatsAction;

/**
 * The widget: the battery level and health rows, the network tile and the refresh button with the
 * time of the last refresh.
 */
public final class WidgetContent implements TwoArgFunction {
    public final Context context;
    public final int appWidgetId;
    public final BatteryStatsState state;
    public final Intent battery;
    public final int capacityPercent;
    public final WifiInfo wifi;
    public final String lastRefresh;

    public WidgetContent(Context context, int appWidgetId, BatteryStatsState state, Intent battery, int capacityPercent, WifiInfo wifi, String lastRefresh) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.state = state;
        this.battery = battery;
        this.capacityPercent = capacityPercent;
        this.wifi = wifi;
        this.lastRefresh = lastRefresh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.padding(null, 12.0f, 8.0f));
        Intent battery = this.battery;
        // Multiplies before dividing so integer division keeps precision: level 7 of scale 9 gives
        // 700 / 9 = 77, level 150 of scale 200 gives 75.
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) * 100 / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Tenths of a degree: 315 gives 31.5 °C. Locale.ROOT keeps the decimal point a dot in
        // every locale.
        String temperature = String.format(Locale.ROOT, "%.1f °C", battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0);
        // Millivolts: 4123 gives 4.12 V.
        String voltage = String.format(Locale.ROOT, "%.2f V", battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0) / 1000.0);
        // -1 when the broadcast has no cycle count; any negative count is passed on as null.
        int cycles = battery.getIntExtra(BatteryManager.EXTRA_CYCLE_COUNT, -1);
        ColorValue mark = new ColorValue(this.state.emphasis.argb);
        new StatusRow(BatteryType.BatteryLevel, level + "%", this.state, null, temperature, voltage, cycles >= 0 ? cycles : null, null, this.context.getString(R.string.widget_battery), 10, mark, 0).invoke(new ModifierHolder(), composer, 0);
        String technology = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        // The health row shows the health code's text from healthText, the technology or an empty
        // string, and capacityPercent.
        new StatusRow(BatteryType.BatteryHealth, this.context.getString(healthText(battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN))), this.state, null, technology != null ? technology : "", null, null, null, this.context.getString(R.string.widget_health), 10, mark, this.capacityPercent).invoke(new ModifierHolder(), composer, 0);
        Spacers.spacer(ModifierFactory.padding(null, 8.0f), composer, 0);
        WifiInfo wifi = this.wifi;
        // -127 is the reading of a Wi-Fi that is not connected.
        boolean connected = wifi != null && wifi.getRssi() != -127;
        // getSSID wraps a name in double quotes, which are dropped; a dash is shown when not
        // connected.
        String ssid = connected ? wifi.getSSID().replace("\"", "") : "—";
        // A frequency of 5180 MHz gives 5.18; when not connected, signal, speed and band all pass
        // -1.
        new WidgetTileContent(this.context, this.state, ssid, this.context.getString(R.string.wifi_signal), connected ? wifi.getRssi() : -1, connected ? wifi.getLinkSpeed() : -1, connected ? wifi.getFrequency() / 1000.0 : -1.0, this.context.getString(R.string.wifi_band_label), 0).invoke(TileScope.INSTANCE, composer, 0);
        String refresh = this.context.getString(R.string.refresh_data);
        if (this.lastRefresh != null) {
            // Instant.parse needs lastRefresh as an ISO-8601 instant; it is shown as hour and
            // minute in the device's zone, such as 14:05 after a middle dot.
            refresh = refresh + " · " + DateTimeFormatter.ofPattern("HH:mm").withZone(ZoneId.systemDefault()).format(Instant.parse(this.lastRefresh));
        }
        // The mask keeps the low 32 bits as a non-negative long, so an opaque color does not
        // become a negative number.
        TextView button = composer.text(refresh, Modifier.padding(null, 0.0f, 6.0f), this.state.accent.argb & 0xFFFFFFFFL, 13, new FontWeightValue(700), 1);
        button.setTag(RefreshStatsAction.clickIntent(this.context, this.appWidgetId));
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * Maps a BatteryManager health code to a string resource; BATTERY_HEALTH_UNKNOWN and any code
     * not listed fall to battery_health_unknown.
     */
    public static int healthText(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return R.string.battery_health_good;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return R.string.battery_health_overheat;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return R.string.battery_health_dead;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return R.string.battery_health_over_voltage;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return R.string.battery_health_failure;
            case BatteryManager.BATTERY_HEALTH_COLD:
                return R.string.battery_health_cold;
            default:
                return R.string.battery_health_unknown;
        }
    }
}
