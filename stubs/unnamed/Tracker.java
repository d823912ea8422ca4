// Stand-in for a tracker of one handle.
package unnamed;

public final class Tracker {
    public Handle handle;
}
