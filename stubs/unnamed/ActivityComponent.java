// Stand-in for Hilt's activity component: a child of the app component.
package unnamed;

public final class ActivityComponent extends ComponentHolder {
    public final ComponentHolder parent;
    public final ActivityEntryPoint retained;

    public ActivityComponent(ComponentHolder parent, ActivityEntryPoint retained) {
        super(parent.context);
        this.parent = parent;
        this.retained = retained;
    }
}
