// Stand-in for Material's ColorScheme under its short name; r is the surface variant.
package unnamed;

public final class ao {
    public final long r;

    public ao(long r) {
        this.r = r;
    }
}
