// Stand-in for Compose's fling behaviour target: the scrolling logic a decay animation drives.
package unnamed;

public final class DecayHolder {
    public final Decayer decayer;

    public DecayHolder(Decayer decayer) {
        this.decayer = decayer;
    }
}
