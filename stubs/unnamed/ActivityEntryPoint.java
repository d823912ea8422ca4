// Stand-in for Hilt's activity-retained component: the app component and the retained one.
package unnamed;

public final class ActivityEntryPoint implements ActivityEntryPointClass {
    public final ComponentHolder appComponent;
    public final ActivityEntryPoint retainedComponent;

    public ActivityEntryPoint(ComponentHolder appComponent, ActivityEntryPoint retainedComponent) {
        this.appComponent = appComponent;
        this.retainedComponent = retainedComponent != null ? retainedComponent : this;
    }
}
