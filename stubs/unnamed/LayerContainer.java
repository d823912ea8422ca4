// Stand-in for Compose's DrawChildContainer: the view group that holds view-based layers.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class LayerContainer extends FrameLayout {
    public LayerContainer(Context context) {
        super(context);
    }
}
