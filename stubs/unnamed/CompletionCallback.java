// Stand-in for the completion handler that a launched job runs when it ends: it calls its action.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionCallback implements Function1<Throwable, Unit> {
    public final int kind;
    public final ZeroArgFunction action;

    public CompletionCallback(int kind, ZeroArgFunction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Unit invoke(Throwable cause) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
