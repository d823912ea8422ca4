// Stand-in for Compose's ComposeView: a FrameLayout that shows a content through a wrapped
// composition, with a graphics-layer provider of its own.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import org.jarsi.devicewatch.mineleng.zhcn.R;

public class AbstractComposeView extends FrameLayout {
    public WrappedComposition composition;

    public AbstractComposeView(Context context) {
        super(context);
    }

    public void setContent(td0 content) {
        if (composition == null) {
            u5 owner = new u5(getContext());
            addView(owner);
            composition = new WrappedComposition(owner, new nr(owner, new WindowRecomposerProvider(this)));
            owner.setTag(R.id.wrapped_composition_tag, composition);
        }
        composition.setContent(content);
    }
}
