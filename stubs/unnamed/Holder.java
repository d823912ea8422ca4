// Stand-in for a holder of a subscription (job), which may be absent.
package unnamed;

public final class Holder {
    public Subscription job;
}
