// Stand-in for kotlin.Unit under its short name: the one value that a body returns.
package unnamed;

public final class zb2 {
    public static final zb2 a = new zb2();

    private zb2() {
    }
}
