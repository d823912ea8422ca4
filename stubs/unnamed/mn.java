// Stand-in for Kotlin's collection helpers under their short name.
package unnamed;

public final class mn {
    /** The values as a set in their order. */
    public static java.util.Set B0(Iterable values) {
        java.util.LinkedHashSet set = new java.util.LinkedHashSet();
        for (Object value : values) {
            set.add(value);
        }
        return set;
    }

    /** The first n values as a list. */
    public static java.util.List w0(int n, Iterable values) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            if (list.size() == n) {
                break;
            }
            list.add(value);
        }
        return list;
    }
}
