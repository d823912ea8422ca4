package unnamed;

import kotlin.Unit;

/**
 * Click actions of NightDimScreen's time buttons: 10 (start) and 11 (end) both set their
 * picker's open state, and ScreensaverSettingsPage shows that picker while the state is true.
 */
public final class ScopeAdapter implements ZeroArgFunction {
    public final ClockView state;
    public final int kind;

    public ScopeAdapter(ClockView state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(true);
        return Unit.INSTANCE;
    }
}
