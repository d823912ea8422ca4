// Stand-in for a Compose lambda class of several bodies under its short name; variant 6 is the
// wrapped composition's ready callback.
package unnamed;

import kotlin.Unit;

public final class c8 implements OneArgFunction {
    public final int variant;
    public final Object a;
    public final Object b;

    public c8(int variant, Object a, Object b) {
        this.variant = variant;
        this.a = a;
        this.b = b;
    }

    /** Variant 6: observe the owner's lifecycle once, then set the content while it is created. */
    @Override
    public Object invoke(Object value) {
        WrappedComposition composition = (WrappedComposition) a;
        td0 content = (td0) b;
        if (!composition.disposed) {
            yu0 lifecycle = ((wu0) value).getLifecycle();
            composition.content = content;
            if (composition.observer == null) {
                composition.observer = lifecycle;
                lifecycle.a(composition);
            } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                composition.original.setContent(content);
            }
        }
        return Unit.INSTANCE;
    }
}
