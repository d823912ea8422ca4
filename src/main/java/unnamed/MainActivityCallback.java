/*
 * Runs one-time setup on a MainActivity. The first event sets the activity's initialized flag and
 * touches its component; later events return at once because the flag stays set.
 */
package unnamed;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;

public final class MainActivityCallback implements ActivityEventListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // unnamed.ActivityEventListener
    public final void onEvent(Event event) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.initialized) {
            return;
        }
        mainActivity.initialized = true;
        ((ComponentHolder) mainActivity.getComponent()).getClass();
    }
}
