/*
 * A lifecycle observer for MainActivity whose switchId picks the reaction. Id 0 cancels pending
 * input events on the decor view at ON_STOP. Any other id tears down activity state at ON_DESTROY.
 * All other events are ignored.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;

public final class MainActivityLifecycleObserver implements uu0 {
    public final MainActivity activity;
    public final int switchId;

    public MainActivityLifecycleObserver(MainActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void i(wu0 source, ou0 event) {
        int switchId = this.switchId;
        MainActivity mainActivity = this.activity;
        switch (switchId) {
            case 0:
                if (event == ou0.ON_STOP) {
                    Window window = mainActivity.getWindow();
                    // peekDecorView returns null when no decor view exists, so no decor view is
                    // created just to cancel events.
                    View view = window != null ? window.peekDecorView() : null;
                    
                    if (view != null) {
                        view.cancelPendingInputEvents();
                    }
                }
                break;
            default:
                if (event == ou0.ON_DESTROY) {
                    mainActivity.f.b = null;
                    
                    // e().b() is skipped during a configuration change and runs only on other
                    // destroys.
                    if (!mainActivity.isChangingConfigurations()) {
                        mainActivity.e().b();
                    }
                    
                    // Detaches the np from the decor view both as a posted callback and as a draw
                    // listener.
                    np executor = mainActivity.j;
                    Activity owner = executor.h;
                    owner.getWindow().getDecorView().removeCallbacks(executor);
                    owner.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor);
                }
                break;
        }
    }
}
