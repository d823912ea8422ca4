// Stand-in for Kotlin's coerceIn under its short name.
package unnamed;

public final class ox {
    public static int p(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }
}
