// Stand-in for the widget library's layout node message under its short name: the layout drawn for
// one widget size.
package unnamed;

public final class or0 {
    public final String name;

    public or0(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof or0 && ((or0) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
