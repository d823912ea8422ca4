/*
 * Lays out the five clock values each time it is invoked, reading each ClockView's current value.
 * Whatever the dream's coroutine writes to them therefore appears on the next composition.
 */
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

import kotlin.Unit;

/**
 * The screensaver's clock: the time with its seconds and AM/PM in a row, then the date and the
 * next alarm, in light text on the dream's dark background.
 */
public final class ClockFace implements TwoArgFunction {
    public final ClockView time;
    public final ClockView seconds;
    public final ClockView amPm;
    public final ClockView date;
    public final ClockView alarm;

    public ClockFace(ClockView time, ClockView seconds, ClockView amPm, ClockView date, ClockView alarm) {
        this.time = time;
        this.seconds = seconds;
        this.amPm = amPm;
        this.date = date;
        this.alarm = alarm;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Opaque light grey in ARGB, the same for all five texts.
        long light = 0xFFE0E0E0L;
        // The outer column fills the screen and centres its children.
        composer.pushLinear(LinearLayout.VERTICAL, Modifier.size(null, Modifier.FILL, Modifier.FILL)).setGravity(Gravity.CENTER);
        // Bottom gravity lines up the smaller seconds and AM/PM texts with the bottom of the
        // 72-size time.
        composer.pushLinear(LinearLayout.HORIZONTAL, null).setGravity(Gravity.BOTTOM);
        composer.text((String) time.getValue(), null, light, 72L, new FontWeightValue(300), 1);
        composer.text((String) seconds.getValue(), null, light, 24L, null, 1);
        composer.text((String) amPm.getValue(), null, light, 24L, null, 1);
        // Closes the row, so the date and alarm stack below it in the column.
        composer.end(true);
        composer.text((String) date.getValue(), null, light, 20L, null, 1);
        composer.text((String) alarm.getValue(), null, light, 16L, null, 1);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
