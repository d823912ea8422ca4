package unnamed;

import java.util.ArrayList;

/**
 * What the monitor loop keeps between passes: the samples it kept, oldest first, and the latest of
 * them.
 */
public final class CoroutineState {
    public final ArrayList<TimedReading> samples = new ArrayList<>();
    public TimedReading last;
}
