package unnamed;

import kotlin.Unit;

/**
 * Flips a Boolean ClockView. Tags 4 and 5 (the header's widget and mode buttons) open the widget
 * sheet, tag 6 holds the pager still while the cycle start day is being dragged.
 */
public final class ClockViewAdapter implements ZeroArgFunction {
    public final ClockView clockView;
    public final int tag;

    public ClockViewAdapter(ClockView clockView, int tag) {
        this.clockView = clockView;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        clockView.setValue(!Boolean.TRUE.equals(clockView.value));
        return Unit.INSTANCE;
    }
}
