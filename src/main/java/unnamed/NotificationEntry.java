package unnamed;

/**
 * One posted notification as the log keeps it: when it was posted (milliseconds since the epoch)
 * and the package that posted it.
 */
public final class NotificationEntry {
    public final long time;
    public final String packageName;

    public NotificationEntry(long time, String packageName) {
        this.time = time;
        this.packageName = packageName;
    }
}
