// Stand-in for Kotlin's Function2 (a composable body of composer and changed flags).
package unnamed;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
