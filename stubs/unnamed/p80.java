// Stand-in for core's shared insets-animation state under its short name: the animations that are
// running, by view.
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class p80 {
    public final WeakHashMap<View, og2> running = new WeakHashMap<>();
}
