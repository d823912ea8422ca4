package unnamed;

/**
 * What the network screen counts over, and the active connection's details (null without one).
 */
public final class NetworkScreenState {
    public final DataPeriod period;
    public final ConnectionDetails connectionDetails;

    public NetworkScreenState(DataPeriod period, ConnectionDetails connectionDetails) {
        this.period = period;
        this.connectionDetails = connectionDetails;
    }
}
