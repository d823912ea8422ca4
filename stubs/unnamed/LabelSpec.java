// Stand-in for a choice group's label: its text and text size (sp).
package unnamed;

public final class LabelSpec {
    public final String text;
    public final float size;

    public LabelSpec(String text, float size) {
        this.text = text;
        this.size = size;
    }
}
