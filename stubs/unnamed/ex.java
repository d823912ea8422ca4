// Stand-in for Compose's Spacer under its short name.
package unnamed;

public final class ex {
    public static void p(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The app's size in GiB with one decimal: 0.5 gives "0.5 GiB". */
    public static String formatSize(double gib) {
        return String.format(java.util.Locale.getDefault(), "%.1f GiB", gib);
    }
}
