// Stand-in for the coroutine bodies that move a Material bottom sheet: 0 collapses it to its
// partially expanded anchor, 1 hides it.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SheetExpandTask implements Function2<Object, Object, Object> {
    public final SheetHolder holder;
    public final Object continuation;
    public final int variant;

    public SheetExpandTask(SheetHolder holder, Object continuation, int variant) {
        this.holder = holder;
        this.continuation = continuation;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        holder.snapTo(variant == 0 ? SheetValue.PartiallyExpanded : SheetValue.Hidden);
        return Unit.INSTANCE;
    }
}
