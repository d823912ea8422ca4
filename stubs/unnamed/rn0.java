// Stand-in for Compose's background modifier and composableLambda, and Kotlin's equality, closeFinally and lateinit check, under their short name.
package unnamed;

public final class rn0 {
    public static <T> T O(int key, T body, Composer composer) {
        return body;
    }

    /** A background of color; the corners come from a clip before it. */
    public static g11 r(Modifier outer, long color, Object shape) {
        float radius = 0.0f;
        for (Modifier m = outer; m != null; m = m.outer) {
            if (m.element instanceof qo1) {
                radius = ((qo1) m.element).radius;
                break;
            }
        }
        return new g11(outer, new Modifier.Background(color, radius));
    }

    /** Kotlin's Intrinsics.areEqual under the short name. */
    public static boolean o(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's closeFinally: closes, and a failure while closing joins the cause that ended the block. */
    public static void x(java.io.Closeable closeable, Throwable cause) throws java.io.IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closing) {
            cause.addSuppressed(closing);
        }
    }

    /** Kotlin's throwUninitializedPropertyAccessException under the short name. */
    public static void R(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }
}
