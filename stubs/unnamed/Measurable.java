// Stand-in for Compose's Measurable: a child view that e measures within the given bounds.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class Measurable {
    public final View view;

    public Measurable(View view) {
        this.view = view;
    }

    /** Measures the view no larger than the bounds (exactly their size for a filling side). */
    public Placeable e(long constraints) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        view.measure(spec(Constraints.maxWidth(constraints), params.width), spec(Constraints.maxHeight(constraints), params.height));
        return new Placeable(view, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private static int spec(int max, int wanted) {
        if (max == Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        if (wanted == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        if (wanted >= 0) {
            return View.MeasureSpec.makeMeasureSpec(Math.min(wanted, max), View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }
}
