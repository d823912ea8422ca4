package unnamed;

import kotlin.Unit;

/**
 * Placement of OnboardingContent 0 and 1: the placeable goes back by the padding on its axis
 * (horizontal 1, vertical 0), so it reaches past both sides of the smaller size reported.
 */
public final class PlacementBlock implements ZeroArgFunction {
    public final int padding;
    public final int horizontal;
    public final Placeable placeable;

    public PlacementBlock(int padding, int horizontal, Placeable placeable) {
        this.padding = padding;
        this.horizontal = horizontal;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke() {
        if (horizontal == 1) {
            placeable.place(-padding, 0);
        } else {
            placeable.place(0, -padding);
        }
        return Unit.INSTANCE;
    }
}
