// Stand-in for Compose's CompositionLocalProvider over a StateHolder: content runs with state
// provided under the scope's key, then the key's earlier value comes back.
package unnamed;

public final class StateComposables {
    public static void stateContent(TwoArgFunction content, StateHolder state, ScopeHolder scope, Composer composer, int changed) {
        boolean had = composer.locals.containsKey(scope.key);
        Object previous = composer.locals.put(scope.key, state);
        try {
            content.invoke(composer, 0);
        } finally {
            if (had) {
                composer.locals.put(scope.key, previous);
            } else {
                composer.locals.remove(scope.key);
            }
        }
    }
}
