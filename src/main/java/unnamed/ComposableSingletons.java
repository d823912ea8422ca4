package unnamed;

/** Content bodies that capture nothing, made once. */
public final class ComposableSingletons {
    /** The screensaver settings button's label. */
    public static final OnboardingContent settingsButtonContent = new OnboardingContent(13);
}
