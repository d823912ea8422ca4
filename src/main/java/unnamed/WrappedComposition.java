/*
 * A composition wrapper tied to a lifecycle: ON_DESTROY disposes it, and ON_CREATE re-applies
 * content while it is still live. Disposal clears the view tag and stops observing.
 */
package unnamed;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class WrappedComposition implements hr, uu0 {
    public final u5 view;
    public final nr original;
    public boolean disposed;
    public yu0 observer;
    public td0 content;

    public WrappedComposition(u5 view, nr original) {
        this.view = view;
        this.original = original;
        this.content = jq.a;
    }

    @Override
    public final void a() {
        // The guard makes the tear-down run only once, but original.a() runs on every call.
        if (!disposed) {
            disposed = true;
            view.getView().setTag(R.id.wrapped_composition_tag, null);
            yu0 observer = this.observer;
            if (observer != null) {
                observer.f(this);
            }
            this.observer = null;
        }
        original.a();
    }

    public final void setContent(td0 content) {
        // The content is handed to the view through setOnReadyForComposition rather than being
        // applied directly here.
        c8 onReady = new c8(6, this, content);
        view.setOnReadyForComposition(onReady);
    }

    @Override
    public final void i(wu0 owner, ou0 event) {
        if (event == ou0.ON_DESTROY) {
            a();
        } else if (event == ou0.ON_CREATE && !disposed) {
            setContent(content);
        }
    }
}
