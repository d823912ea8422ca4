// Stand-in for DataStore's Preferences.Key under its short name: a named key.
package unnamed;

public final class rh1 {
    public final String name;

    public rh1(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rh1 && ((rh1) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
