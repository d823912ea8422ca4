// Stand-in for kotlinx.coroutines' launch under the app's name, and the content helpers beside it.
package unnamed;

public final class CoroutineBuilders {
}
