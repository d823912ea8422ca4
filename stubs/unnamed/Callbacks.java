// Stand-in for the remembered callback wrappers that Compose passes on to controls.
package unnamed;

public final class Callbacks {
    public static OneArgFunction wrapCallback(ComposableCallback callback, Composer composer) {
        return callback;
    }

    public static ZeroArgFunction wrapAction(ZeroArgFunction action, Composer composer, int changed) {
        return action;
    }
}
