// Stand-in for Kotlin's collectionSizeOrDefault under its short name.
package unnamed;

import java.util.Collection;

public final class nn {
    public static int a0(Iterable<?> values) {
        return values instanceof Collection ? ((Collection<?>) values).size() : 10;
    }
}
