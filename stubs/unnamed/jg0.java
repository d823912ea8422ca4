// Stand-in for kotlinx.coroutines' GlobalScope under its short name.
package unnamed;

import kotlinx.coroutines.GlobalScope;

public final class jg0 extends ku {
    public static final jg0 e = new jg0();

    private jg0() {
        super(GlobalScope.INSTANCE.getCoroutineContext());
    }
}
