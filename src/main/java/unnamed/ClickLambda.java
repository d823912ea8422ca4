package unnamed;

import kotlin.Unit;

/**
 * A click body; kind 2 hands its consumer to the consumers' callback.
 */
public final class ClickLambda implements ed0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((ConsumerClickCallback) this.first).onConsumerClick((DataConsumer) this.second);
        return Unit.INSTANCE;
    }
}
