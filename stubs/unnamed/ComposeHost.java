// Stand-in for Compose UI's popup layout: a view added straight to a WindowManager, whose content
// dispose removes.
package unnamed;

import android.content.Context;
import android.view.WindowManager;
import android.widget.FrameLayout;

public final class ComposeHost extends FrameLayout {
    public final WindowManager windowManager;
    public boolean disposed;

    public ComposeHost(Context context, WindowManager windowManager) {
        super(context);
        this.windowManager = windowManager;
    }

    public void dispose() {
        removeAllViews();
        disposed = true;
    }
}
