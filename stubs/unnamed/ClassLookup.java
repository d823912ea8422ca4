// Stand-in for a reflective class lookup.
package unnamed;

public final class ClassLookup {
    public Class<?> find(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
