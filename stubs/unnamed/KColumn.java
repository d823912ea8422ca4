// Stand-in for Compose's Spacer as the onboarding screens name it.
package unnamed;

public final class KColumn {
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
