package unnamed;

/**
 * A value that the monitor keeps. DashboardWidgetUpdate 1 compares two of them, and only a
 * TimedReading carries the time it compares.
 */
public interface TimestampedValue {
}
