/*
 * A run-once cleanup action that picks one of nine teardown steps by variant and applies it to a
 * single target object. The steps are: unregistering an activity-result request key, dismissing
 * and closing a dialog or popup, disposing a compose host and removing it from its window,
 * clearing a subscription value, resetting a controller, clearing a pending cache entry,
 * deactivating a tracker handle, or setting a ready flag. Each branch casts target to the type it
 * needs, so the target must match the variant.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.LinkedHashMap;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class ResultCleanupTask implements RunnableTask {
    public final int variant;
    public final Object target;

    public ResultCleanupTask(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        ResultData resultData = null;
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                ResultHost resultHost = ((ResultHostHolder) obj).host;
                if (resultHost != null) {
                    ResultRegistry resultRegistry = resultHost.registry;
                    String str = resultHost.requestKey;
                    Bundle bundle = resultRegistry.pendingBundle;
                    LinkedHashMap pendingResults = resultRegistry.pendingResults;
                    str.getClass();
                    // Request codes are freed only for keys that are not persistent; a persistent
                    // key keeps its code mappings in both directions.
                    if (!resultRegistry.persistent.contains(str)) {
                        Integer num = (Integer) resultRegistry.requestCodes.remove(str);
                        if (num != null) {
                            // The reverse map is cleared with the same code, so codeToKey and
                            // requestCodes stay consistent.
                            resultRegistry.codeToKey.remove(num);
                        }
                    }
                    resultRegistry.launchedKeys.remove(str);
                    // A result still waiting for this key is discarded, with a warning that names
                    // the key and the result.
                    if (pendingResults.containsKey(str)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + pendingResults.get(str));
                        pendingResults.remove(str);
                    }
                    if (bundle.containsKey(str)) {
                        // From API 34 on, a separate read path is used. Below that, the parcelable
                        // is kept only when it is a ResultData, so any other type is logged as
                        // null but still removed from the bundle.
                        if (Build.VERSION.SDK_INT >= 34) {
                            resultData = (ResultData) j1.c(bundle, str);
                        } else {
                            Parcelable parcelable = bundle.getParcelable(str);
                            if (ResultData.class.isInstance(parcelable)) {
                                resultData = (ResultData) parcelable;
                            }
                        }
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + str + ": " + resultData);
                        bundle.remove(str);
                    }
                    // A launcher still registered under the key after this cleanup is reported as
                    // unexpected.
                    if (resultRegistry.requestLaunchers.get(str) != null) {
                        ErrorLogger.reportUnexpected();
                    }
                } else {
                    // When the holder has no host, nothing is unregistered and only the error is
                    // reported.
                    ErrorLogger.report("Launcher has not been initialized");
                }
                break;
            case 1:
                DialogHost dialogHost = (DialogHost) obj;
                dialogHost.dismiss();
                dialogHost.presenter.close();
                break;
            case 2:
                ComposeHost composeHost = (ComposeHost) obj;
                composeHost.dispose();
                // Dispose runs first, then the lifecycle-owner tag is cleared, and then
                // removeViewImmediate detaches the view synchronously.
                composeHost.setTag(R.id.view_tree_lifecycle_owner, null);
                composeHost.windowManager.removeViewImmediate(composeHost);
                break;
            case 3:
                Subscription subscription = ((Holder) obj).job;
                if (subscription != null) {
                    subscription.setValue(null);
                }
                break;
            case 4:
                ((SessionHolder) obj).controller.reset();
                break;
            case 5:
                ((Cache) obj).pending = null;
                break;
            case 6:
                Tracker tracker = (Tracker) obj;
                Handle handle = tracker.handle;
                if (handle != null) {
                    // The old handle is marked inactive before the reference is dropped, so
                    // anything still holding that handle sees it as inactive.
                    handle.active = false;
                }
                tracker.handle = null;
                break;
            case 7:
                ((Flag) obj).ready = true;
                break;
            default:
                Popup popup = (Popup) obj;
                popup.dismiss();
                popup.presenter.close();
                break;
        }
    }
}
