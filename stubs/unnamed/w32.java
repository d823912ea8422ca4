// Stand-in for Glance's Text and Compose's node property set calls under their short name.
package unnamed;

public final class w32 {
    public static void a(String text, Modifier modifier, TextStyleSpec style, int maxLines, Composer composer, int changed, int defaults) {
        ComposeText.show(text, modifier, style, maxLines, composer, changed, defaults);
    }

    public static void m(NodeSetter setter, Composer composer, Object value) {
        ComposeText.set(setter, composer, value);
    }

    public static void k(NodeInitializer initializer, Composer composer) {
        ComposeText.init(initializer, composer);
    }
}
