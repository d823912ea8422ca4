// Stand-in for Kotlin's Function3 under its short name: the same type as ComposableFunction, with d its
// invoke.
package unnamed;

public interface ud0 extends ComposableFunction {
    Object d(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return d(first, second, third);
    }
}
