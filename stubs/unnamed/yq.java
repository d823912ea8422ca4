// Stand-in for ComposeUiNode under its short name.
package unnamed;

public final class yq {
    public static final yq c = new yq();
}
