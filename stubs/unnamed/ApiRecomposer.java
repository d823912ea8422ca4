// Stand-in for Compose's graphics layer from API 29: a RenderNode.
package unnamed;

import android.graphics.RenderNode;

public final class ApiRecomposer implements Recomposer {
    public final RenderNode node = new RenderNode("Compose");

    @Override
    public void release() {
        node.discardDisplayList();
    }
}
