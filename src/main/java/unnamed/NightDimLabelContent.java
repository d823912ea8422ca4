/*
 * A Compose content lambda that shows one text label built from a string resource and a time. The
 * time comes from dimTimeSource.g() as minutes and is formatted as HH:mm. switchId 0 uses the
 * start-label string and any other value the end-label string; the two bodies are otherwise the
 * same.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class NightDimLabelContent implements ud0 {
    public final int switchId;
    public final md1 dimTimeSource;

    public NightDimLabelContent(md1 settings, int switchId) {
        this.switchId = switchId;
        this.dimTimeSource = settings;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changed) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        md1 dimTimeSource = this.dimTimeSource;

        switch (switchId) {
            case 0: {
                xo1 xo = (xo1) scope;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                xo.getClass();
                boolean notSkipping = true;
                // When bits 0 and 4 of changed read 16, shouldExecute may report nothing to emit,
                // and skipToGroupEnd() runs instead.
                if ((intValue & 17) == 16) {
                    notSkipping = false;
                }

                if (composer.shouldExecute(intValue & 1, notSkipping)) {
                    // Minutes of the day shown as HH:mm
                    Object[] formatArgs = new Object[1];
                    Object[] timeParts = new Object[2];
                    // Integer division and remainder split the minutes into hours and minutes,
                    // each padded to two digits. For example, 1350 gives 22:30 and 65 gives 01:05.
                    int toMinutes = dimTimeSource.g();
                    // The default locale is read on every call, so the digits follow whatever
                    // locale is current when the label is drawn.
                    Locale locale = Locale.getDefault();
                    timeParts[0] = toMinutes / 60;
                    timeParts[1] = toMinutes % 60;
                    formatArgs[0] = String.format(locale, "%02d:%02d", Arrays.copyOf(timeParts, 2));

                    // The formatted time is the single format argument passed to iw.R along with
                    // the string resource.
                    q52.b(iw.R(R.string.night_dim_start_label, formatArgs, composer), null, 0L, v42.d(12), null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                xo1 xo = (xo1) scope;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changed;
                xo.getClass();
                boolean notSkipping = true;
                // Same skip test and time formatting as case 0; only the string resource differs.
                if ((intValue & 17) == 16) {
                    notSkipping = false;
                }

                if (composer.shouldExecute(intValue & 1, notSkipping)) {
                    Object[] formatArgs = new Object[1];
                    Object[] timeParts = new Object[2];
                    int toMinutes = dimTimeSource.g();
                    Locale locale = Locale.getDefault();
                    timeParts[0] = toMinutes / 60;
                    timeParts[1] = toMinutes % 60;
                    formatArgs[0] = String.format(locale, "%02d:%02d", Arrays.copyOf(timeParts, 2));

                    q52.b(iw.R(R.string.night_dim_end_label, formatArgs, composer), null, 0L, v42.d(12), null, 0L,
                            null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
