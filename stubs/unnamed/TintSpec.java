// Stand-in for Glance's tinted image style.
package unnamed;

public final class TintSpec {
    public final ColorTint tint;

    public TintSpec(ColorTint tint) {
        this.tint = tint;
    }
}
