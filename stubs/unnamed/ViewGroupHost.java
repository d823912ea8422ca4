// Stand-in for Compose's ViewLayerContainer: the one host of view-based layers in a compose view.
package unnamed;

import android.content.Context;

public final class ViewGroupHost extends LayerContainer {
    public ViewGroupHost(Context context) {
        super(context);
    }
}
