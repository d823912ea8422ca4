/*
 * Holds one immutable snapshot for the stats pages. The constructor sets seventeen final fields.
 * copy builds a new snapshot in which a bit mask chooses, field by field, whether the old value or
 * the passed one is kept.
 */
package unnamed;

import org.jarsi.devicewatch.mineleng.zhcn.data.DataCounterMode;

/** What the stats pages show: the device's current stats and the widget's settings. */
public final class WidgetUiState {
    /**
     * Bit positions in copy follow this field order, from bit 0 for deviceName to bit 16 for
     * operatorName. A field added here needs its own bit there and its own place in the
     * constructor's parameter list.
     */
    public final String deviceName;
    public final String androidVersion;
    public final boolean charging;
    public final boolean powerSave;
    public final DataCounterMode dataCounterMode;
    public final float widgetOpacity;
    public final long dataLimit;
    public final int cycleStartDay;
    public final long refreshedAt;
    public final int batteryLevel;
    public final int batteryTemperature;
    public final int widgetCount;
    public final int simCount;
    public final boolean wifiConnected;
    public final boolean mobileConnected;
    public final boolean airplaneMode;
    public final String operatorName;

    /**
     * Parameters come in the same order as the fields, and copy passes its choices by position.
     * Swapping two parameters of the same type, such as the two longs or any of the ints, would
     * still compile but would mix their values.
     */
    public WidgetUiState(String deviceName, String androidVersion, boolean charging, boolean powerSave, DataCounterMode dataCounterMode, float widgetOpacity, long dataLimit, int cycleStartDay, long refreshedAt, int batteryLevel, int batteryTemperature, int widgetCount, int simCount, boolean wifiConnected, boolean mobileConnected, boolean airplaneMode, String operatorName) {
        this.deviceName = deviceName;
        this.androidVersion = androidVersion;
        this.charging = charging;
        this.powerSave = powerSave;
        this.dataCounterMode = dataCounterMode;
        this.widgetOpacity = widgetOpacity;
        this.dataLimit = dataLimit;
        this.cycleStartDay = cycleStartDay;
        this.refreshedAt = refreshedAt;
        this.batteryLevel = batteryLevel;
        this.batteryTemperature = batteryTemperature;
        this.widgetCount = widgetCount;
        this.simCount = simCount;
        this.wifiConnected = wifiConnected;
        this.mobileConnected = mobileConnected;
        this.airplaneMode = airplaneMode;
        this.operatorName = operatorName;
    }

    /** A copy of state with the given fields; bit n of mask set keeps field n of state instead. */
    public static WidgetUiState copy(WidgetUiState state, String deviceName, String androidVersion, boolean charging, boolean powerSave, DataCounterMode dataCounterMode, float widgetOpacity, long dataLimit, int cycleStartDay, long refreshedAt, int batteryLevel, int batteryTemperature, int widgetCount, int simCount, boolean wifiConnected, boolean mobileConnected, boolean airplaneMode, String operatorName, int mask) {
        // Example: to change only widgetOpacity, pass all seventeen bits set except bit 5, which
        // is 131071 minus 32, or 131039. Mask 0 takes every passed value, and bits above 65536 are
        // ignored. The arguments whose bits are set must still be given, so callers fill them with
        // any value of the right type.
        return new WidgetUiState(
                (mask & 1) != 0 ? state.deviceName : deviceName,
                (mask & 2) != 0 ? state.androidVersion : androidVersion,
                (mask & 4) != 0 ? state.charging : charging,
                (mask & 8) != 0 ? state.powerSave : powerSave,
                (mask & 16) != 0 ? state.dataCounterMode : dataCounterMode,
                (mask & 32) != 0 ? state.widgetOpacity : widgetOpacity,
                (mask & 64) != 0 ? state.dataLimit : dataLimit,
                (mask & 128) != 0 ? state.cycleStartDay : cycleStartDay,
                (mask & 256) != 0 ? state.refreshedAt : refreshedAt,
                (mask & 512) != 0 ? state.batteryLevel : batteryLevel,
                (mask & 1024) != 0 ? state.batteryTemperature : batteryTemperature,
                (mask & 2048) != 0 ? state.widgetCount : widgetCount,
                (mask & 4096) != 0 ? state.simCount : simCount,
                (mask & 8192) != 0 ? state.wifiConnected : wifiConnected,
                (mask & 16384) != 0 ? state.mobileConnected : mobileConnected,
                (mask & 32768) != 0 ? state.airplaneMode : airplaneMode,
                (mask & 65536) != 0 ? state.operatorName : operatorName);
    }
}
