// Renamed class holding both a library member (Glance's Spacer as the widget names it) and the app's own notification log line.
package unnamed;

public final class LogFormatter {
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }

    /** One line of the notification log: the post time in milliseconds, a tab, the package. */
    public static String toLine(NotificationEntry entry) {
        return entry.time + "\t" + entry.packageName;
    }
}
