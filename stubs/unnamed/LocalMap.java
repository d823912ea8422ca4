// Stand-in for Compose's CompositionLocalMap: the values provided where a node is made.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class LocalMap {
    public final Map<CompositionLocalKey, Object> values;

    public LocalMap(Map<CompositionLocalKey, Object> values) {
        this.values = new HashMap<>(values);
    }
}
