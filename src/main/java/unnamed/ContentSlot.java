package unnamed;

/** The rulers block that OnboardingContent 2 hands to MeasureScope.M (kind 2); it sets no rulers. */
public final class ContentSlot {
    public final int kind;

    public ContentSlot(int kind) {
        this.kind = kind;
    }
}
