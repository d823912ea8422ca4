// Stand-in for lifecycle's LifecycleEventObserver under its short name.
package unnamed;

public interface uu0 {
    void i(wu0 source, ou0 event);
}
