// Stand-in for Glance's ColumnScope under its short name.
package unnamed;

public final class qo {
    public static final qo INSTANCE = new qo();
}
