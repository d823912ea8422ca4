// Stand-in for Glance's TextUnit under its short name.
package unnamed;

public final class j62 extends TextSizeSpec {
    public j62(long value) {
        super(value);
    }
}
