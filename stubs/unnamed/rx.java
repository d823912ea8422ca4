// Stand-in for Kotlin's ResultKt.throwOnFailure under its short name.
package unnamed;

public final class rx {
    public static void S(Object result) {
        if (result instanceof Throwable) {
            throw new IllegalStateException((Throwable) result);
        }
    }
}
