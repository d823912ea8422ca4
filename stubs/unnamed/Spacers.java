// Stand-in for Compose's and Glance's Spacer.
package unnamed;

import android.widget.Space;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.add(new Space(composer.context), modifier);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        spacer(composer, modifier);
    }

    /** The app's data size: a dash for no reading (negative), else B, KiB, MiB, GiB or TiB. */
    public static String formatDataSize(long bytes) {
        if (bytes < 0) {
            return "\u2014";
        }
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KiB", "MiB", "GiB", "TiB"};
        double value = bytes / 1024.0;
        int unit = 0;
        while (value >= 1024.0 && unit < units.length - 1) {
            value /= 1024.0;
            unit++;
        }
        return String.format(java.util.Locale.getDefault(), "%.1f %s", value, units[unit]);
    }
}
