// Stand-in for the scope that Compose hands a transition's spec block.
package unnamed;

public final class TransitionContext {
}
