// Stand-in for Glance's Spacer as the widget names it.
package unnamed;

public final class LogFormatter {
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        Spacers.spacer(composer, modifier);
    }
}
