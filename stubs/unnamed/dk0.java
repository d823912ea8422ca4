// Stand-in for kotlinx.coroutines' Incomplete under its short name: the state of a deferred that
// has no value yet.
package unnamed;

public final class dk0 {
    public static final dk0 a = new dk0();

    private dk0() {
    }
}
