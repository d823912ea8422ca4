// Stand-in for Kotlin's error() under its short name.
package unnamed;

public final class bc {
    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
