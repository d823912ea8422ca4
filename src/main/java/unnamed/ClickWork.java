/*
 * A coroutine body that calls refresh on its target, with the target's type chosen by variant: 0
 * is a ConsumerClickCallback, any other value a StatsViewModel. It returns Unit without
 * suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The work a sheet's opening click launches: variant 0 reloads the consumers, 1 the stats. */
public final class ClickWork implements Function2<Object, Object, Object> {
    public final Object target;
    public final Object continuation;
    public final int variant;

    public ClickWork(Object target, Object continuation, int variant) {
        this.target = target;
        this.continuation = continuation;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any non-zero variant takes the StatsViewModel path, so the target must match the variant
        // or the cast fails.
        if (this.variant == 0) {
            ((ConsumerClickCallback) this.target).refresh();
        } else {
            ((StatsViewModel) this.target).refresh();
        }
        return Unit.INSTANCE;
    }
}
