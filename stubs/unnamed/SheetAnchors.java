// Stand-in for the anchored drag state of a Material bottom sheet: the current value and the
// resting places (anchors) it may take.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SheetAnchors {
    public final ClockView state;
    public final Anchors anchors;

    public SheetAnchors(SheetValue initial, SheetOptions options) {
        this.state = new ClockView(initial);
        Map<SheetValue, Float> map = new LinkedHashMap<>();
        map.put(SheetValue.Expanded, 0.0f);
        if (!options.skipPartiallyExpanded) {
            map.put(SheetValue.PartiallyExpanded, 0.5f);
        }
        if (!options.skipHidden) {
            map.put(SheetValue.Hidden, 1.0f);
        }
        this.anchors = new Anchors(map);
    }

    public Anchors current() {
        return anchors;
    }

    /** Each anchor with the share of the sheet's height that is moved off screen there. */
    public static final class Anchors {
        public final Map<SheetValue, Float> map;

        public Anchors(Map<SheetValue, Float> map) {
            this.map = map;
        }
    }
}
