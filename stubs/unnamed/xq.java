// Stand-in for ComposeUiNode.Companion under its short name: the same objects as ComposeNode's.
package unnamed;

public final class xq {
    public static final rr b = new rr();
    public static final NodeSetter f = new NodeSetter(0);
    public static final NodeSetter e = new NodeSetter(1);
    public static final NodeSetter g = new NodeSetter(2);
    public static final NodeInitializer h = new NodeInitializer();
    public static final NodeSetter d = new NodeSetter(3);
}
