// Stand-in for ComposeUiNode.
package unnamed;

public final class ComposeNodeHolder {
    public static final ComposeNodeHolder instance = new ComposeNodeHolder();
}
