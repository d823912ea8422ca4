// Stand-in for DataStore's MutablePreferences under its short name: a map of keys to values that
// g() freezes and f() copies.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class r31 {
    public final Map<rh1, Object> a;
    public boolean frozen;

    public r31(Map<rh1, Object> values) {
        this.a = new LinkedHashMap<>(values);
    }

    /** A mutable copy. */
    public r31 f() {
        return new r31(a);
    }

    /** Throws when frozen. */
    public void b() {
        if (frozen) {
            throw new IllegalStateException("frozen preferences");
        }
    }

    public Object c(rh1 key) {
        return a.get(key);
    }

    /** Sets key; a set is kept as an unmodifiable copy. */
    public void d(rh1 key, Object value) {
        b();
        if (value == null) {
            a.remove(key);
        } else if (value instanceof Set) {
            a.put(key, Collections.unmodifiableSet(new LinkedHashSet<>((Set<?>) value)));
        } else {
            a.put(key, value);
        }
    }

    public void e(rh1 key, String value) {
        d(key, value);
    }

    public r31 g() {
        frozen = true;
        return this;
    }
}
