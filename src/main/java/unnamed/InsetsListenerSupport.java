/*
 * Keeps a view's window-insets listeners in view tags. dispatchWindowInsets forwards insets to
 * whatever listener is stored under the animation-callback tag. setWindowInsetsListener wraps an
 * InsetsCallback and installs it as the platform listener, unless the compat-dispatch tag marks
 * the view.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public abstract class InsetsListenerSupport {

    public static void dispatchWindowInsets(WindowInsets insets, View view) {
        View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, insets);
        }
    }

    public static void setWindowInsetsListener(View view, InsetsCallback callback) {
        CompatInsetsListener listener = callback != null ? new CompatInsetsListener(view, callback) : null;
        // Below API 30 the wrapper is also recorded in a tag. A null callback stores null and
        // clears that tag.
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, listener);
        }
        // While the compat-dispatch tag is set, the platform listener is left untouched.
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (listener != null) {
            view.setOnApplyWindowInsetsListener(listener);
        } else {
            // A null callback restores the listener held in the animation-callback tag, which may
            // itself be null.
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
