// Stand-in for Glance's Text, and Compose's node property set calls.
package unnamed;

public final class ComposeText {
    public static void show(String text, Modifier modifier, TextStyleSpec style, int maxLines, Composer composer, int changed, int defaults) {
        long color = style.color != null ? style.color.argb & 0xFFFFFFFFL : 0L;
        long size = style.size != null ? style.size.value : 0L;
        composer.text(text, modifier, color, size, style.weight, maxLines);
    }

    /**
     * Always applies, unlike Compose, which skips a value that has not changed.
     */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        setter.apply(composer, value);
    }

    public static void init(NodeInitializer initializer, Composer composer) {
        initializer.apply(composer);
    }
}
