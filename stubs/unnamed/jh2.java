// Stand-in for core's WindowInsetsCompat under its short name: the platform insets it wraps.
package unnamed;

import android.view.WindowInsets;

public final class jh2 {
    public final WindowInsets a;

    public jh2(WindowInsets insets) {
        this.a = insets;
    }
}
