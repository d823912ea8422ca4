// Stand-in for the widget library's layout state message under its short name: the next free layout
// index and the layouts in use.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class kr0 {
    public static final kr0 DEFAULT = new kr0();

    public int nextIndex;
    public final List<mr0> layouts = new ArrayList<>();

    /** 5 asks for a new builder. */
    public Object b(int method) {
        if (method != 5) {
            throw new UnsupportedOperationException();
        }
        return new jr0(DEFAULT, new kr0());
    }

    public int p() {
        return nextIndex;
    }

    public static void m(kr0 state, int nextIndex) {
        state.nextIndex = nextIndex;
    }

    public static void l(kr0 state) {
        state.layouts.clear();
    }

    public static void k(kr0 state, mr0 entry) {
        state.layouts.add(entry);
    }

    public kr0 copy() {
        kr0 copy = new kr0();
        copy.nextIndex = nextIndex;
        for (mr0 entry : layouts) {
            copy.layouts.add(entry.copy());
        }
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof kr0 && ((kr0) other).nextIndex == nextIndex && ((kr0) other).layouts.equals(layouts);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nextIndex, layouts);
    }
}
