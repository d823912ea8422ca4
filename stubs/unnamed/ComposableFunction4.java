// Stand-in for Kotlin's Function4.
package unnamed;

public interface ComposableFunction4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
