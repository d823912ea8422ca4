/*
 * Composable content that draws two text lines for a cellular signal reading. The first is a bold
 * 16 sp title joining the label and detail, and the second is a 13 sp line combining the dBm
 * reading with a strength level; both take their colours from the battery-stats state. Content is
 * emitted only when the composer says the group must run; otherwise the group is skipped.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class SignalStrengthLine implements ComposableFunction {
    public final String label;
    public final String detail;
    public final BatteryStatsState state;
    public final Context context;
    public final int signalDbm;

    public SignalStrengthLine(String label, String detail, BatteryStatsState state, Context context, int signalDbm) {
        this.label = label;
        this.detail = detail;
        this.state = state;
        this.context = context;
        this.signalDbm = signalDbm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String reading;
        ModifierHolder modifierHolder = (ModifierHolder) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        modifierHolder.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Joined with a middle dot, so label "A" and detail "B" give "A · B".
            String title = this.label + " · " + detail;
            BatteryStatsState batteryStatsState = this.state;
            ComposeText.show(title, null, new TextStyleSpec(batteryStatsState.primary, new TextSizeSpec(UnitConverter.sp(16)), new FontWeightValue(700), 120), 1, composer, 3072, 2);
            Context context = this.context;
            int dbm = this.signalDbm;
            // -1 means no signal reading is available
            if (dbm == -1) {
                // With no reading, both the reading and the level show "—".
                reading = context.getString(R.string.signal_unavailable, "—");
                reading.getClass();
            } else {
                // For example, -72 becomes "-72 dBm".
                reading = dbm + " dBm";
            }
            String level = "—";
            if (dbm != -1) {
                // The thresholds are: -85 or higher is strong, -95 to -86 is medium, and below -95
                // is weak. For example, -90 fails the first test and passes the second, so it is
                // medium.
                if (dbm >= -85) {
                    level = context.getString(R.string.signal_strong);
                    level.getClass();
                } else if (dbm >= -95) {
                    level = context.getString(R.string.signal_medium);
                    level.getClass();
                } else {
                    level = context.getString(R.string.signal_weak);
                    level.getClass();
                }
            }
            // The reading and the level fill the two placeholders of the signal-line resource, in
            // that order.
            String line = context.getString(R.string.widget_signal_line, reading, level);
            line.getClass();
            ValueHolder valueHolder = batteryStatsState.secondary;
            ComposeText.show(line, null, new TextStyleSpec(valueHolder, new TextSizeSpec(UnitConverter.sp(13)), null, 124), 1, composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
