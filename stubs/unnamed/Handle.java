// Stand-in for a tracked handle: active until its tracker lets it go.
package unnamed;

public final class Handle {
    public boolean active = true;
}
