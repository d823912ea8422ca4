// Stand-in for Compose's rememberComposableLambda: the body itself, as nothing is remembered.
package unnamed;

public final class ComposableLambdas {
    public static <T> T rememberComposableLambda(int key, T body, Composer composer) {
        return body;
    }
}
