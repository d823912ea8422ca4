// Stand-in for kotlinx.coroutines' CoroutineDispatcher under its short name.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class du extends zt {
    public final CoroutineDispatcher dispatcher;

    public du(CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
    }
}
