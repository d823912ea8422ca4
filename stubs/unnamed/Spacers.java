// Stand-in for Compose's and Glance's Spacer.
package unnamed;

import android.widget.Space;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.add(new Space(composer.context), modifier);
    }

    public static void spacer(Modifier modifier, Composer composer, int changed) {
        spacer(composer, modifier);
    }
}
