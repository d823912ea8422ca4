// Stand-in for a readiness flag.
package unnamed;

public final class Flag {
    public boolean ready;
}
