// Stand-in for Compose's MeasureScope: dp to px at the display's density, and layout() under its
// short names a0 and M.
package unnamed;

public final class MeasureScope {
    public final float density;

    public MeasureScope(float density) {
        this.density = density;
    }

    /** dp rounded to px. */
    public int N(float dp) {
        return Math.round(dp * density);
    }

    public MeasureResult a0(int width, int height, NoAlignmentLines alignmentLines, ZeroArgFunction placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }

    /** layout() with a rulers block: the slot provides no rulers here, so only placement counts. */
    public MeasureResult M(int width, int height, NoAlignmentLines alignmentLines, ContentSlot rulers, ZeroArgFunction placementBlock) {
        return new MeasureResult(width, height, placementBlock);
    }
}
