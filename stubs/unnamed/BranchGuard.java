// Stand-in for Kotlin's NoWhenBranchMatchedException: thrown by a when that matched no branch.
package unnamed;

public final class BranchGuard {
    public static void unmatched() {
        throw new IllegalStateException("no branch matched");
    }
}
