// Stand-in for Compose's CompositionLocal: a key with a default value.
package unnamed;

public class CompositionLocalKey {
    public final Object defaultValue;

    public CompositionLocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object defaultValue(Composer composer) {
        return defaultValue;
    }
}
