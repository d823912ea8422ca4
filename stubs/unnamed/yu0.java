// Stand-in for lifecycle's Lifecycle under its short name: a adds an observer, f removes it.
package unnamed;

public abstract class yu0 {
    public abstract void a(uu0 observer);

    public abstract void f(uu0 observer);

    public abstract LifecycleState getCurrentState();
}
