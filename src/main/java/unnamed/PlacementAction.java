package unnamed;

import kotlin.Unit;

/** Placement of OnboardingContent 2 (kind 0): the placeable at the layout's origin. */
public final class PlacementAction implements ZeroArgFunction {
    public final Placeable placeable;
    public final int kind;

    public PlacementAction(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}
