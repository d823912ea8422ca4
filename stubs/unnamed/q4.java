// Stand-in for core's WindowInsetsAnimationCompat.BoundsCompat under its short name: the insets
// an animation starts from (a) and moves to (b).
package unnamed;

import android.graphics.Insets;

public final class q4 {
    public final Insets a;
    public final Insets b;

    public q4(Insets lower, Insets upper) {
        this.a = lower;
        this.b = upper;
    }
}
