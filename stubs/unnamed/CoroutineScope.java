// Stand-in for kotlinx.coroutines' CoroutineScope under the name the sheet code casts to.
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
