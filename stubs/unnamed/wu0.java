// Stand-in for lifecycle's LifecycleOwner under its short name.
package unnamed;

public interface wu0 {
    CompositionRegistry getLifecycle();
}
