// Stand-in for Compose's node constructor: makes the view of a layout node.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface NodeFactory {
    ViewGroup create(Context context);
}
