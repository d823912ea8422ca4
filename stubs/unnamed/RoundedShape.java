// Stand-in for Compose's RoundedCornerShape.
package unnamed;

/**
 * Keeps one radius and draws nothing, unlike Compose's RoundedCornerShape, which is a Shape with a
 * size for each corner and builds an outline.
 */
public final class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }

    public static RoundedShape withRadius(float radius) {
        return new RoundedShape(radius);
    }
}
