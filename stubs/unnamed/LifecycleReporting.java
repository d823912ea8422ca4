// Stand-in for lifecycle's ReportFragment companion.
package unnamed;

public final class LifecycleReporting {
    /** The API level from which activity callbacks report the events. */
    public static final int state = 29;
}
