// Stand-in for Kotlin's Function2 under its short name: the same type as TwoArgFunction, with f its
// invoke.
package unnamed;

public interface td0 extends TwoArgFunction {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
