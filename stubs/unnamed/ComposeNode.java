// Stand-in for ComposeUiNode's companion: the node constructor and property setters.
package unnamed;

public final class ComposeNode {
    public static final NodeFactory constructor = xq.b;
    public static final NodeSetter setMeasurePolicy = xq.f;
    public static final NodeSetter setLocalMap = xq.e;
    public static final NodeSetter setKeyHash = xq.g;
    public static final NodeInitializer initKeyHash = xq.h;
    public static final NodeSetter setModifier = xq.d;
}
