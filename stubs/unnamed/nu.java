// Stand-in for kotlinx.coroutines' CoroutineStart under its short name.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public enum nu {
    UNDISPATCHED(CoroutineStart.UNDISPATCHED);

    public final CoroutineStart start;

    nu(CoroutineStart start) {
        this.start = start;
    }
}
