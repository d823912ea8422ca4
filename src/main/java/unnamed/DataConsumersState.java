package unnamed;

import java.util.List;

/**
 * The consumers section's state: apps by bytes, largest first.
 */
public final class DataConsumersState {
    public final List<DataConsumer> consumers;

    public DataConsumersState(List<DataConsumer> consumers) {
        this.consumers = consumers;
    }
}
