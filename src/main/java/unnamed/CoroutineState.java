package unnamed;

/** What the monitor loop keeps between passes: the latest sample it kept. */
public final class CoroutineState {
    public TimedReading last;
}
