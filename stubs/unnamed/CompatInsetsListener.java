// Stand-in for core's platform listener that wraps an InsetsCallback: the callback answers the
// insets, then the view's insets-animation listener sees them too.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class CompatInsetsListener implements View.OnApplyWindowInsetsListener {
    public final View view;
    public final InsetsCallback callback;

    public CompatInsetsListener(View view, InsetsCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        WindowInsets result = callback.onApplyWindowInsets(v, new jh2(insets)).a;
        InsetsListenerSupport.dispatchWindowInsets(insets, v);
        return result;
    }
}
