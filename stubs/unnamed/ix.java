// Stand-in for Compose's rememberUpdatedState of a click callback, under its short name.
package unnamed;

public final class ix {
    public static ZeroArgFunction X(ZeroArgFunction onClick, Composer composer, int changed) {
        return onClick;
    }
}
