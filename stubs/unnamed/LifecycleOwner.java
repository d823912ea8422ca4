// Stand-in for lifecycle's LifecycleOwner: the same type as wu0.
package unnamed;

public interface LifecycleOwner extends wu0 {
}
