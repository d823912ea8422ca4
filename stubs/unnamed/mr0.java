// Stand-in for the widget library's layout entry message under its short name: a layout and its index.
package unnamed;

import java.util.Objects;

public final class mr0 {
    public or0 layout;
    public int index;

    public static we0 o() {
        return new we0(new mr0(), new mr0());
    }

    public static void k(mr0 entry, or0 layout) {
        entry.layout = layout;
    }

    public static void l(mr0 entry, int index) {
        entry.index = index;
    }

    public mr0 copy() {
        mr0 copy = new mr0();
        copy.layout = layout;
        copy.index = index;
        return copy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mr0 && Objects.equals(((mr0) other).layout, layout) && ((mr0) other).index == index;
    }

    @Override
    public int hashCode() {
        return Objects.hash(layout, index);
    }
}
