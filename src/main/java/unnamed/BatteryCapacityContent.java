/*
 * Composable body that draws a capacity label and its value as two text calls, each given a color
 * from the captured state, a size built by v42.d and a weight. Both strings are resolved through
 * the Context consumed from the composition local sr.b, and nothing is drawn when the composer
 * skips the group.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class BatteryCapacityContent implements ud0 {
    public final BatteryStatsState metrics;
    /**
     * A negative value shows the unavailable string. Any other value is printed with a percent
     * sign, so 87 becomes "87%" and 0 becomes "0%".
     */
    public final int capacityPercent;

    public BatteryCapacityContent(BatteryStatsState metrics, int capacityPercent) {
        this.metrics = metrics;
        this.capacityPercent = capacityPercent;
    }

    @Override
    public final Object d(Object scope, Object composableContent, Object changedFlags) {
        qo columnScope = (qo) scope;
        Composer composer = (Composer) composableContent;
        int i = (Integer) changedFlags;
        columnScope.getClass();
        // Content is drawn only when shouldExecute allows it from the changed flags; otherwise the
        // group is skipped.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            z02 compositionLocal = sr.b;
            String label = ((Context) composer.consume(compositionLocal)).getString(R.string.widget_capacity_label);
            label.getClass();
            BatteryStatsState metrics = this.metrics;
            i90 labelColor = metrics.labelColor;
            long j = v42.d(11);
            j62 labelSize = new j62(j);
            jc0 labelWeight = new jc0(700);
            // The label and value calls differ only in text, size argument (11 against 15), weight
            // (700 against 500) and color (labelColor against valueColor).
            w32.a(label, null, new g62(labelColor, labelSize, labelWeight, 120), 1, composer, 3072, 2);
            Context context = (Context) composer.consume(compositionLocal);
            context.getClass();
            int capacity = this.capacityPercent;
            String capText;
            if (capacity >= 0) {
                capText = capacity + "%";
            } else {
                capText = context.getString(R.string.health_capacity_unavailable);
                capText.getClass();
            }
            i90 valueColor = metrics.valueColor;
            long j2 = v42.d(15);
            j62 valueSize = new j62(j2);
            jc0 valueWeight = new jc0(500);
            w32.a(capText, null, new g62(valueColor, valueSize, valueWeight, 120), 1, composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
