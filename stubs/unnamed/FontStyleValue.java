// Stand-in for Compose's FontWeight of section headers.
package unnamed;

public final class FontStyleValue extends FontWeightValue {
    public static final FontStyleValue SECTION_HEADER = new FontStyleValue(700);

    public FontStyleValue(int weight) {
        super(weight);
    }
}
