// Stand-in for the options a Material bottom sheet state is made with: which resting places it skips.
package unnamed;

public final class SheetOptions {
    public final boolean skipPartiallyExpanded;
    public final boolean skipHidden;

    public SheetOptions(boolean skipPartiallyExpanded, boolean skipHidden) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.skipHidden = skipHidden;
    }
}
