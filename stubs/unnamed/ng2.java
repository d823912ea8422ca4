// Stand-in for core's WindowInsetsAnimationCompat.Impl under its short name: the types, curve and
// length of an insets animation and how far it has run.
package unnamed;

import android.view.animation.Interpolator;

public abstract class ng2 {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public ng2(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }
}
