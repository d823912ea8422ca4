/*
 * Picks one of two fixed palettes from the night-mode bits of the context's configuration and
 * wraps the colours in the holder types the widget code takes. Secondary and primary are each
 * wrapped twice, as ValueHolder and as i90, so both kinds of caller can use the same colour.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The widget's colours: a fixed day palette and a fixed night palette.
 */
public final class BatteryStatsState {
    public final ThemeColor accent;
    public final ValueHolder primary;
    public final ValueHolder secondary;
    public final ValueHolder emphasis;
    public final i90 labelColor;
    public final i90 valueColor;
    /** The widget's background, opaque; the saved widget opacity sets its alpha. */
    public final int background;

    public BatteryStatsState(int accent, int primary, int secondary, int emphasis, int background) {
        this.accent = new ThemeColor(accent);
        this.primary = new ValueHolder(primary);
        this.secondary = new ValueHolder(secondary);
        this.emphasis = new ValueHolder(emphasis);
        this.labelColor = new i90(secondary);
        this.valueColor = new i90(primary);
        this.background = background;
    }

    public static BatteryStatsState of(Context context) {
        // Only NIGHT_YES picks the dark palette; NIGHT_NO and an undefined night mode both get the
        // day one.
        if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            return new BatteryStatsState(0xFF9FA8DA, 0xFFE4E1E6, 0xFFC7C5D0, 0xFF81C784, 0xFF1B1B1F);
        }
        return new BatteryStatsState(0xFF3F51B5, 0xFF1B1B1F, 0xFF5F5E66, 0xFF2E7D32, 0xFFFFFBFE);
    }
}
