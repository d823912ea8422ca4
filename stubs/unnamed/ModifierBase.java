// Stand-in for Compose's Modifier companion as the onboarding screens name it.
package unnamed;

public final class ModifierBase extends Modifier {
    public static final ModifierBase Empty = new ModifierBase();

    private ModifierBase() {
        super(null, null);
    }
}
