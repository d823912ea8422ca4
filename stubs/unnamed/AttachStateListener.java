// Stand-in for a Compose attach-state lambda class; variant 0 registers the provider's
// component callbacks while its view is attached.
package unnamed;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int variant;
    public final Object target;

    public AttachStateListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // variant is never read, so every instance behaves as the registering variant 0 described
        // above.
        WindowRecomposerProvider provider = (WindowRecomposerProvider) target;
        if (!provider.componentCallbacksRegistered) {
            view.getContext().getApplicationContext().registerComponentCallbacks(provider.componentCallbacks);
            provider.componentCallbacksRegistered = true;
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        WindowRecomposerProvider provider = (WindowRecomposerProvider) target;
        view.getContext().getApplicationContext().unregisterComponentCallbacks(provider.componentCallbacks);
        provider.componentCallbacksRegistered = false;
    }
}
