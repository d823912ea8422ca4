// Stand-in for Material's SheetState: a bottom sheet's anchors and value, moved by the sheet's tasks,
// and the configs of its container, scrim and drag handle.
package unnamed;

public final class SheetHolder {
    public final ZeroArgFunction positionalThreshold;
    public final ZeroArgFunction velocityThreshold;
    public final SheetOptions options;
    public final SheetAnchors anchors;
    public SheetConfig primary;
    public SheetConfig secondary;
    public SheetConfig tertiary;

    public SheetHolder(ZeroArgFunction positionalThreshold, ZeroArgFunction velocityThreshold, SheetValue initial, SheetOptions options) {
        this.positionalThreshold = positionalThreshold;
        this.velocityThreshold = velocityThreshold;
        this.options = options;
        this.anchors = new SheetAnchors(initial, options);
    }

    public SheetValue currentValue() {
        return (SheetValue) anchors.state.getValue();
    }

    /** Moves to value when the sheet has that anchor. */
    public void snapTo(SheetValue value) {
        if (anchors.current().map.containsKey(value)) {
            anchors.state.setValue(value);
        }
    }
}
