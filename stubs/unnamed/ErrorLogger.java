// Stand-in for the libraries' error reporting (Kotlin's check and error calls).
package unnamed;

public final class ErrorLogger {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportUnexpected() {
        throw new IllegalStateException("Launcher is still registered after it was unregistered");
    }
}
