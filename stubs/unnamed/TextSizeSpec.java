// Stand-in for Glance's TextUnit (sp).
package unnamed;

public class TextSizeSpec {
    public final long value;

    public TextSizeSpec(long value) {
        this.value = value;
    }
}
