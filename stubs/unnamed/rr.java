// Stand-in for ComposeUiNode.Constructor under its short name: a row or column node as a LinearLayout.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class rr implements NodeFactory {
    @Override
    public ViewGroup create(Context context) {
        return new LinearLayout(context);
    }
}
