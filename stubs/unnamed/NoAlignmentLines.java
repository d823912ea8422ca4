// Stand-in for the empty alignment-line map that Compose's layout() takes.
package unnamed;

public final class NoAlignmentLines {
    public static final NoAlignmentLines INSTANCE = new NoAlignmentLines();
}
