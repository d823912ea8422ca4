// Stand-in for a cache with one pending value.
package unnamed;

public final class Cache {
    public Object pending;
}
