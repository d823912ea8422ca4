// Stand-in for a choice group's state: its options, the selected index (a ClockView of Integer)
// and whether it takes input.
package unnamed;

import java.util.List;

public final class StateHolder {
    public final List items;
    public final ClockView selected;
    public final boolean enabled;

    public StateHolder(List items, int selected, boolean enabled) {
        this.items = items;
        this.selected = new ClockView(selected);
        this.enabled = enabled;
    }
}
