// Stand-in for Compose's view-based graphics layer: a child view of the layer host.
package unnamed;

import android.view.View;

public final class FallbackRecomposer implements Recomposer {
    public final LayerContainer host;
    public final View layer;

    public FallbackRecomposer(LayerContainer host) {
        this.host = host;
        this.layer = new View(host.getContext());
        host.addView(layer);
    }

    @Override
    public void release() {
        host.removeView(layer);
    }
}
