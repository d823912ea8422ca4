// Stand-in for Compose's Modifier.layout node: a view whose one child is measured and placed by a
// measure body invoked as (MeasureScope, Measurable, Constraints).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class MeasureLayout extends ViewGroup {
    public final ComposableFunction measureBody;
    public MeasureResult result;

    public MeasureLayout(Context context, ComposableFunction measureBody) {
        super(context);
        this.measureBody = measureBody;
        // A child placed past the reported size stays visible.
        setClipChildren(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(0);
        long constraints = Constraints.of(bound(widthMeasureSpec), bound(heightMeasureSpec));
        result = (MeasureResult) measureBody.invoke(new MeasureScope(getResources().getDisplayMetrics().density), new Measurable(child), new Constraints(constraints));
        setMeasuredDimension(result.width, result.height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        result.placement.invoke();
    }

    private static int bound(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : MeasureSpec.getSize(spec);
    }
}
