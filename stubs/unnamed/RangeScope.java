// Stand-in for Compose's animation spec as a repeating animation takes it: how long one run lasts.
package unnamed;

public final class RangeScope {
    public final int durationMillis;

    public RangeScope(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
