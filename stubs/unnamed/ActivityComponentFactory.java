// Stand-in for Hilt's ActivityRetainedComponentManager: builds the retained component
// from the application's component once.
package unnamed;

import android.app.Activity;

public final class ActivityComponentFactory implements GeneratedComponentProvider {
    public final Activity activity;
    public ActivityEntryPoint retained;

    public ActivityComponentFactory(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        // Cached per factory instance here, unlike Hilt, which keeps it in a ViewModel across
        // activity recreation.
        if (retained == null) {
            ComponentHolder app = (ComponentHolder) ((GeneratedComponentProvider) activity.getApplication()).generatedComponent();
            retained = new ActivityEntryPoint(app, null);
        }
        return retained;
    }
}
