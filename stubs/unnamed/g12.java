// Stand-in for Kotlin's String.substringBeforeLast(".") under its short name.
package unnamed;

public final class g12 {
    /** The text before the last '.', or all of it when it has none. */
    public static String j0(String text) {
        int dot = text.lastIndexOf('.');
        return dot < 0 ? text : text.substring(0, dot);
    }
}
