package unnamed;

import kotlin.coroutines.Continuation;

// SKELETON: issue 9 fills this class.
public final class IntValueHandler {
    public static Object handleValue(IntValueHandler handler, Object value, Object target, Continuation continuation, int flags) {
        return kotlin.Unit.INSTANCE;
    }
}
