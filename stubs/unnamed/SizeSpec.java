// Stand-in for Glance's size modifier.
package unnamed;

public final class SizeSpec extends Modifier {
    public SizeSpec(float dp) {
        super(null, new Modifier.Size(dp, dp));
    }
}
