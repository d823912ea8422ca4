// Stand-in for core's insets-animation listener under its short name: kept in a view's
// tag_window_insets_animation_callback tag with its callback a; when the view's insets change it
// runs one insets animation through InsetsAnimationDispatch's walks, in a single step.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import java.util.Collections;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class ig2 implements View.OnApplyWindowInsetsListener {
    public final hn a;
    public WindowInsets last;

    public ig2(hn callback) {
        this.a = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        WindowInsets previous = last;
        last = insets;
        int mask = 0;
        if (previous != null) {
            // Core compares every inset type; this stub compares only these three.
            for (int type : new int[] {WindowInsets.Type.statusBars(), WindowInsets.Type.navigationBars(), WindowInsets.Type.ime()}) {
                if (!previous.getInsets(type).equals(insets.getInsets(type))) {
                    mask |= type;
                }
            }
        }
        if (mask != 0) {
            animate(view, previous, insets, mask);
        }
        // A compat listener kept in tag_on_apply_window_listener answers for the view itself.
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
    }

    private static void animate(View view, WindowInsets from, WindowInsets to, int mask) {
        int ime = WindowInsets.Type.ime();
        Interpolator curve;
        if ((mask & ime) == 0) {
            curve = InsetsAnimationDispatch.decelerateInterpolator;
        } else if (to.getInsets(ime).bottom > from.getInsets(ime).bottom) {
            curve = InsetsAnimationDispatch.overshootInterpolator;
        } else {
            curve = InsetsAnimationDispatch.accelerateInterpolator;
        }
        og2 animation = new og2(mask, curve, 160L);
        InsetsAnimationDispatch.prepareRecursive(animation, view);
        Insets lower = Insets.min(from.getInsets(mask), to.getInsets(mask));
        Insets upper = Insets.max(from.getInsets(mask), to.getInsets(mask));
        InsetsAnimationDispatch.startRecursive(view, animation, new q4(lower, upper));
        // Core's listener advances this fraction with a value animator over the duration; this
        // stub sets it to 1 at once and calls progress a single time.
        animation.a.fraction = 1.0f;
        InsetsAnimationDispatch.sharedCache.running.put(view, animation);
        InsetsAnimationDispatch.progressRecursive(view, new jh2(to), Collections.singletonList(animation));
        InsetsAnimationDispatch.sharedCache.running.remove(view);
        InsetsAnimationDispatch.endRecursive(view, animation, new jh2(to), false);
    }
}
