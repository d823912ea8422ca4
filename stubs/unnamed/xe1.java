// Stand-in for Compose's PersistentCompositionLocalMap under its short name.
package unnamed;

import java.util.Map;

public final class xe1 extends LocalMap {
    public xe1(Map<CompositionLocalKey, Object> values) {
        super(values);
    }
}
