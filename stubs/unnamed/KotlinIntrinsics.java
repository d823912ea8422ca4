// Stand-in for Compose's rememberComposableLambda; the app's settings pages are added beside it.
package unnamed;

public final class KotlinIntrinsics {
    public static <T> T rememberComposableLambda(int key, T body, Composer composer) {
        return body;
    }
}
