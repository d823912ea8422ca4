// Stand-in for lifecycle's ReportFragment: moves an activity's lifecycle registry with the activity.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class LifecycleReporter implements Application.ActivityLifecycleCallbacks {
    /** Registers the reporter once on activity; its events then reach the activity's registry. */
    public static void injectIfNeeded(Activity activity) {
        if (activity instanceof LifecycleOwner && !reported.containsKey(activity)) {
            reported.put(activity, Boolean.TRUE);
            // Registers these callbacks at any API level and adds no fragment, unlike
            // ReportFragment, which registers them only from API 29 and always adds a reporting
            // fragment.
            activity.registerActivityLifecycleCallbacks(new LifecycleReporter());
        }
    }

    public static final java.util.WeakHashMap<Activity, Boolean> reported = new java.util.WeakHashMap<>();

    public static void dispatch(Activity activity, ou0 event) {
        ((LifecycleOwner) activity).getLifecycle().handleLifecycleEvent(event);
    }

    @Override
    public void onActivityPostCreated(Activity activity, Bundle bundle) {
        dispatch(activity, ou0.ON_CREATE);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, ou0.ON_START);
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, ou0.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, ou0.ON_PAUSE);
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, ou0.ON_STOP);
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, ou0.ON_DESTROY);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
