// Stand-in for Compose's Box under its short name: an empty box of its modifier.
package unnamed;

import android.widget.FrameLayout;

public final class gh {
    public static void a(Modifier modifier, Composer composer, int changed) {
        composer.add(new FrameLayout(composer.context), modifier);
    }
}
