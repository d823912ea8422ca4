// Stand-in for Compose's Float vector converter: the converter of plain float values.
package unnamed;

public final class RangeFormatter {
    public static final RangeFormatter DEFAULT = new RangeFormatter();
}
