// Stand-in for Kotlin's Function0 under its short name: the same type as ZeroArgFunction.
package unnamed;

public interface ed0 extends ZeroArgFunction {
}
