package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Launched when the stats sheet collapses (variant 12): the widget is synced with the sheet's changes. */
public final class ResultWaiter implements Function2<Object, Object, Object> {
    public final WidgetSyncer syncer;
    public final Object continuation;
    public final int variant;

    public ResultWaiter(WidgetSyncer syncer, Object continuation, int variant) {
        this.syncer = syncer;
        this.continuation = continuation;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        syncer.sync();
        return Unit.INSTANCE;
    }
}
