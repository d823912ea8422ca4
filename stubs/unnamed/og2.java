// Stand-in for core's WindowInsetsAnimationCompat under its short name: an insets animation,
// backed by the first commit's InsetsAnimationDispatch.
package unnamed;

import android.view.animation.Interpolator;

public final class og2 {
    public final ng2 a;

    public og2(int typeMask, Interpolator interpolator, long durationMillis) {
        this.a = new InsetsAnimationDispatch(typeMask, interpolator, durationMillis);
    }
}
