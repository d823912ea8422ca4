// Stand-in for a generated message builder under its short name: e the default message, f the one
// being built; c() copies f before an edit once a() has handed it out.
package unnamed;

public class we0 {
    public final Object e;
    public Object f;
    public boolean built;

    public we0(Object defaultMessage, Object message) {
        this.e = defaultMessage;
        this.f = message;
    }

    public final void c() {
        if (built) {
            f = f instanceof kr0 ? ((kr0) f).copy() : ((mr0) f).copy();
            built = false;
        }
    }

    public final Object a() {
        built = true;
        return f;
    }

    /** Merges the layout state from into target. */
    public static void d(Object target, kr0 from) {
        kr0 state = (kr0) target;
        if (from.nextIndex != 0) {
            state.nextIndex = from.nextIndex;
        }
        for (mr0 entry : from.layouts) {
            state.layouts.add(entry.copy());
        }
    }
}
