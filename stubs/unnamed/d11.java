// Stand-in for Compose's Modifier companion (the empty modifier) under its short name.
package unnamed;

public final class d11 extends g11 {
    public static final d11 a = new d11();

    private d11() {
        super(null, null);
    }
}
