// Stand-in for kotlinx.coroutines' MutableStateFlow under its short name.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class r02 {
    public final MutableStateFlow<Object> flow;

    public r02(Object value) {
        this.flow = StateFlowKt.MutableStateFlow(value);
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** Sets update only while the value is still expect; answers whether it did. */
    public boolean h(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }
}
