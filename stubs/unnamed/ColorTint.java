// Stand-in for Glance's ColorFilter.tint.
package unnamed;

public final class ColorTint {
    public final ValueHolder color;

    public ColorTint(ValueHolder color) {
        this.color = color;
    }
}
