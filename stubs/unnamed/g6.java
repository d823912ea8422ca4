// Stand-in for Compose's RectangleShape under a short name that the coroutine builders share.
package unnamed;

public final class g6 {
    public static final qo1 p = new qo1(0.0f);
}
