// Stand-in for Compose's Spacer under its short name.
package unnamed;

public final class ex {
    public static void p(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
