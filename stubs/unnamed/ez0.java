// Stand-in for Compose's padding modifier under its short name.
package unnamed;

public final class ez0 {
    public static g11 z(Modifier outer, float horizontal, float vertical) {
        return new g11(outer, new Modifier.Padding(horizontal, vertical));
    }
}
