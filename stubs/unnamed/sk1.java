// Stand-in for core's ColorStateListItem styleable under its short name: the attributes of a
// colour selector's item, in the order ColorStateListInflater reads them.
package unnamed;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class sk1 {
    public static final int[] a = {android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, R.attr.alpha, R.attr.lStar};
}
