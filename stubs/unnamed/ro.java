// Stand-in for Compose's ColumnScope under its short name.
package unnamed;

public final class ro {
    public static final ro INSTANCE = new ro();
}
