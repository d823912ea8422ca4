// Stand-in for Compose's MeasureResult: the size a layout reports and the block that places its
// child.
package unnamed;

public final class MeasureResult {
    public final int width;
    public final int height;
    public final ZeroArgFunction placement;

    public MeasureResult(int width, int height, ZeroArgFunction placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }
}
