// Stand-in for Compose's composer implementation under its short name: the same object as
// Composer, with S and T the inserting flag and the compound key hash.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class ke0 extends Composer {
    public final boolean S = inserting;
    public final long T = compoundKeyHash;

    public ke0(Context context, ViewGroup root) {
        super(context, root);
    }
}
