// Stand-in for lifecycle-compose's lifecycle effect: every event of the owner's lifecycle goes to
// onEvent; at ON_DESTROY the observer leaves and onDispose runs.
package unnamed;

public final class LifecycleEffects {
    public static void lifecycleEffect(LifecycleOwner owner, OneArgFunction onEvent, ZeroArgFunction onDispose, Composer composer, int changed) {
        CompositionRegistry lifecycle = owner.getLifecycle();
        lifecycle.addObserver(new uu0() {
            @Override
            public void i(wu0 source, ou0 event) {
                onEvent.invoke(event);
                if (event == ou0.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    onDispose.invoke();
                }
            }
        });
    }
}
