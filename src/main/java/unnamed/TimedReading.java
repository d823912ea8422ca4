package unnamed;

/**
 * One battery sample of the monitor service, taken at time (milliseconds since the epoch). level
 * is a percentage, temperature in tenths of a degree Celsius, voltage in millivolts; -1 when the
 * battery did not report it.
 */
public final class TimedReading implements TimestampedValue {
    public final long time;
    public final int level;
    public final boolean charging;
    public final int temperature;
    public final int voltage;

    public TimedReading(long time, int level, boolean charging, int temperature, int voltage) {
        this.time = time;
        this.level = level;
        this.charging = charging;
        this.temperature = temperature;
        this.voltage = voltage;
    }
}
