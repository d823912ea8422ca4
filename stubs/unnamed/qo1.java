// Stand-in for Compose's RoundedCornerShape under its short name; a is the circle.
package unnamed;

public final class qo1 {
    public static final qo1 a = new qo1(1000.0f);
    public final float radius;

    public qo1(float radius) {
        this.radius = radius;
    }

    public static qo1 a(float radius) {
        return new qo1(radius);
    }
}
