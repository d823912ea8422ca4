// Stand-in for Compose's Alignment companion under its short name.
package unnamed;

import android.view.Gravity;

public final class yk1 {
    public static final dg p = new dg(Gravity.CENTER_VERTICAL);
}
