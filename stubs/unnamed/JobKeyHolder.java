// Stand-in for Compose's Alignment companion.
package unnamed;

import android.view.Gravity;

/**
 * Only three alignments, fewer than Compose's companion.
 */
public final class JobKeyHolder {
    public static final VerticalAlignment centerVertically = new VerticalAlignment(Gravity.CENTER_VERTICAL);
    public static final VerticalAlignment top = new VerticalAlignment(Gravity.TOP);
    public static final HorizontalAlignment centerHorizontally = new HorizontalAlignment(Gravity.CENTER_HORIZONTAL);
}
