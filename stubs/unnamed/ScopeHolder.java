// Stand-in for a composition local that provides a StateHolder to the content below it.
package unnamed;

public final class ScopeHolder {
    public final CompositionLocalKey key = new CompositionLocalKey(null);
}
