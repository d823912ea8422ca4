// Stand-in for a Kotlin (Boolean) -> Unit callback of a switch.
package unnamed;

public interface ComposableCallback extends OneArgFunction {
}
