package unnamed;

/**
 * The active network's VPN state and DNS servers, one server a line.
 */
public final class ConnectionDetails {
    public final String vpn;
    public final String dns;

    public ConnectionDetails(String vpn, String dns) {
        this.vpn = vpn;
        this.dns = dns;
    }
}
