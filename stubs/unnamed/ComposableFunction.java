// Stand-in for Kotlin's Function3 (a composable body of scope, composer and changed flags).
package unnamed;

public interface ComposableFunction {
    Object invoke(Object first, Object second, Object third);
}
