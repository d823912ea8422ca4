/*
 * Lazily creates and caches one ActivityComponent for a MainActivity. generatedComponent uses
 * double-checked locking on lock, so concurrent first calls build the component only once.
 * createComponent first requires the activity's Application to be a GeneratedComponentProvider. It
 * then fetches an entry point through the factory and combines that entry point's app holder and
 * retained component.
 */
package unnamed;

import android.app.Application;

import org.jarsi.devicewatch.mineleng.zhcn.MainActivity;

public final class ActivityComponentManager implements GeneratedComponentProvider {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built component
     * published by another thread.
     */
    public volatile ActivityComponent component;
    public ActivityComponentBuilder builder;
    public final Object lock = new Object();
    public final MainActivity activity;
    public final ActivityComponentFactory factory;

    public ActivityComponentManager(MainActivity activity) {
        this.activity = activity;
        this.factory = new ActivityComponentFactory(activity);
    }

    public final ActivityComponent createComponent() {
        Application app = activity.getApplication();
        if (!(app instanceof GeneratedComponentProvider)) {
            throw new IllegalStateException(
                    "Hilt Activity must be attached to an @HiltAndroidApp Application. "
                            + (Application.class.equals(activity.getApplication().getClass())
                            ? "Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?"
                            : "Found: " + activity.getApplication().getClass()));
        }

        ActivityEntryPoint entryPoint = (ActivityEntryPoint) ComponentFinder.get(factory, ActivityEntryPointClass.class);
        ComponentHolder holder = entryPoint.appComponent;
        ActivityEntryPoint retained = entryPoint.retainedComponent;
        return new ActivityComponent(holder, retained);
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (lock) {
                // Checked again under the lock because another thread may have set it between the
                // first check and taking the lock.
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }
}
