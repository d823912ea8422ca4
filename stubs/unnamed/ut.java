// Stand-in for Kotlin's ContinuationImpl under its short name: the continuation that a coroutine body
// hands on.
package unnamed;

public abstract class ut {
}
