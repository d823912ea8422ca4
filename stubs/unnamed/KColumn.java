// Stand-in for Compose's Spacer as the onboarding screens name it.
package unnamed;

public final class KColumn {
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The app's plain note: the text of a string resource. */
    public static void showText(int res, int changed, Composer composer) {
        composer.text(composer.context.getString(res), null, 0L, 0L, null, 0);
    }
}
