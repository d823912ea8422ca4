// Stand-in for Compose's AndroidCompositionLocals under its short name.
package unnamed;

public final class sr {
    public static final z02 b = new z02();
}
