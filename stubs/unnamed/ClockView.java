// Stand-in for Compose's MutableState: a value whose change reruns the content that read it.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class ClockView {
    public Object value;
    public final Set<Runnable> readers = new LinkedHashSet<>();

    public ClockView(Object value) {
        this.value = value;
    }

    public Object getValue() {
        if (Composer.currentScope != null) {
            readers.add(Composer.currentScope);
        }
        return value;
    }

    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        // Readers rerun at once here, while Compose only invalidates them and recomposes on a
        // later frame.
        for (Runnable reader : new ArrayList<>(readers)) {
            if (reader != Composer.currentScope) {
                reader.run();
            }
        }
    }
}
