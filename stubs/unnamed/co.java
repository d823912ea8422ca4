// Stand-in for Material's LocalColorScheme under its short name.
package unnamed;

public final class co {
    public static final CompositionLocalKey a = new CompositionLocalKey(new ao(0xFFBDBDBDL));
}
