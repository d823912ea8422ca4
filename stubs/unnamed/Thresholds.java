// Stand-in for the default fraction of Compose's fractional thresholds.
package unnamed;

public final class Thresholds {
    public static final float defaultFraction = 0.5f;
}
