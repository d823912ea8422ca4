// Stand-in for the look of one part of a Material bottom sheet: its colour and height in dp.
package unnamed;

public final class SheetConfig {
    public final long color;
    public final float height;

    public SheetConfig(long color, float height) {
        this.color = color;
        this.height = height;
    }
}
