// Stand-in for Compose's AndroidComposeView under its short name: the view that holds the content;
// it is ready for composition once attached under a view-tree lifecycle owner.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public final class u5 extends FrameLayout {
    public OneArgFunction onReady;

    public u5(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    public void setOnReadyForComposition(OneArgFunction callback) {
        wu0 owner = isAttachedToWindow() ? findOwner() : null;
        if (owner != null) {
            onReady = null;
            callback.invoke(owner);
        } else {
            onReady = callback;
        }
    }

    /** The lifecycle owner tagged on this view or the nearest parent. */
    public wu0 findOwner() {
        View view = this;
        while (view != null) {
            Object owner = view.getTag(R.id.view_tree_lifecycle_owner);
            if (owner instanceof wu0) {
                return (wu0) owner;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        OneArgFunction callback = onReady;
        if (callback != null) {
            setOnReadyForComposition(callback);
        }
    }
}
