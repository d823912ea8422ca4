/*
 * Static helpers that walk a view tree depth-first and deliver the prepare, start, progress and
 * end stages of a window-insets animation. The stages go to callbacks stored on views under
 * R.id.tag_window_insets_animation_callback. In prepare, start and progress, a callback whose e
 * field is 0 stops the walk below its view. endRecursive instead keeps walking but stops invoking
 * the callbacks deeper down. The class also holds shared interpolators and a p80 instance, and the
 * constructor forwards its arguments to ng2.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import java.util.List;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class InsetsAnimationDispatch extends ng2 {
    public static final p80 sharedCache = new p80();

    public static final PathInterpolator overshootInterpolator = new PathInterpolator(
            0.0f,
            1.1f,
            0.0f,
            1.0f);

    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator(
            1.5f);

    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator(
            1.5f);

    /**
     * The field hn.e is read only after the call hn.e(og), so its value at that moment decides
     * whether the children are visited.
     */
    public static void prepareRecursive(og2 og, View view) {
        hn hn = InsetsAnimationDispatch.getCallback(view);
        if (hn != null) {
            hn.e(og);
            // A callback with mode 0 stops dispatch to the child views
            if (hn.e == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            for (int i = 0; i < viewgroup.getChildCount(); ++i) {
                prepareRecursive(og, viewgroup.getChildAt(i));
            }
        }
    }

    /**
     * Every callback in the subtree receives windowInsets in its field f. hn.f() runs only until a
     * callback with e == 0 sets nested; deeper callbacks still get the insets but are not invoked.
     */
    public static void endRecursive(View view, og2 og, jh2 windowInsets,
            boolean nested) {
        hn hn = InsetsAnimationDispatch.getCallback(view);
        if (hn != null) {
            hn.f = windowInsets;
            if (!nested) {
                hn.f();
                nested = hn.e == 0;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            for (int i = 0; i < viewgroup.getChildCount(); ++i) {
                endRecursive(viewgroup.getChildAt(i), og, windowInsets, nested);
            }
        }
    }

    public static void progressRecursive(View view,
            jh2 windowInsets, List runningAnimations) {
        hn hn = InsetsAnimationDispatch.getCallback(view);
        if (hn != null) {
            // Children receive the insets returned by this callback's g, not the ones passed in,
            // so each level can change what its subtree sees.
            windowInsets = hn.g(windowInsets, runningAnimations);
            if (hn.e == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            for (int i = 0; i < viewgroup.getChildCount(); ++i) {
                progressRecursive(viewgroup.getChildAt(i),
                        windowInsets, runningAnimations);
            }
        }
    }

    public static void startRecursive(View view, og2 og, q4 bounds) {
        hn hn = InsetsAnimationDispatch.getCallback(view);
        if (hn != null) {
            hn.h(og, bounds);
            if (hn.e == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewgroup = (ViewGroup) view;
            for (int i = 0; i < viewgroup.getChildCount(); ++i) {
                startRecursive(viewgroup.getChildAt(i), og, bounds);
            }
        }
    }

    /**
     * Returns null when the tag is missing or holds anything other than an ig2.
     */
    public static hn getCallback(View view) {
        Object listener = view.getTag(
                R.id.tag_window_insets_animation_callback);
        if (listener instanceof ig2) {
            return ((ig2) listener).a;
        }
        return null;
    }

    public InsetsAnimationDispatch(int typeMask,
            Interpolator interpolator,
            long durationMillis) {
        super(typeMask, interpolator, durationMillis);
    }
}
