// Stand-in for the widget library's per-receiver key factory under its short name.
package unnamed;

public final class kf0 {
    public final String prefix;

    public kf0(String prefix) {
        this.prefix = prefix;
    }

    public static rh1 b(kf0 factory, String name) {
        return new rh1(factory.prefix + name);
    }
}
