// Stand-in for a Compose animation value packed in a long (an offset or size of a transition).
package unnamed;

public final class TransitionEntry {
    public final long packedValue;

    public TransitionEntry(long packedValue) {
        this.packedValue = packedValue;
    }
}
