// Stand-in for Compose's node property setters (measure policy, local map, key hash, modifier).
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class NodeSetter {
    public final int property;

    public NodeSetter(int property) {
        this.property = property;
    }

    /** Sets one property of the node that the composer made last. */
    public void apply(Composer composer, Object value) {
        ViewGroup node = composer.node();
        if (property == 0 && node instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) node;
            if (value instanceof RowMeasurePolicy) {
                layout.setOrientation(LinearLayout.HORIZONTAL);
                layout.setGravity(((RowMeasurePolicy) value).gravity);
            } else if (value instanceof ColumnMeasurePolicy) {
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(((ColumnMeasurePolicy) value).gravity);
            }
        } else if (property == 3 && value instanceof Modifier) {
            ((Modifier) value).applyTo(node, composer.context.getResources().getDisplayMetrics().density);
        } else if (property == 2) {
            node.setTag(value);
        }
    }
}
