// Stand-in for core's WindowInsetsAnimationCompat.Callback under its short name: e is the dispatch
// mode (0 stops the walks at this view, 1 goes on to its children) and f the last insets that the
// end walk handed it.
package unnamed;

import java.util.List;

public abstract class hn {
    public final int e;
    public jh2 f;

    public hn(int dispatchMode) {
        this.e = dispatchMode;
    }

    /** Before the animation starts. */
    public void e(og2 animation) {
    }

    /** After the animation ended. */
    public void f() {
    }

    /** Each step: the insets now, and the animations that run; answers the insets the children get. */
    public abstract jh2 g(jh2 insets, List runningAnimations);

    /** At the start, with the bounds the animation moves between. */
    public q4 h(og2 animation, q4 bounds) {
        return bounds;
    }
}
