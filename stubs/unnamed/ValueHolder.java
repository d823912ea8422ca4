// Stand-in for Glance's ColorProvider: a fixed ARGB colour.
package unnamed;

public class ValueHolder {
    public final int argb;

    public ValueHolder(int argb) {
        this.argb = argb;
    }
}
