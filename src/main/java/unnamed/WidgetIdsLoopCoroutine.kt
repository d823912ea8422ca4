// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver

/**
 * Loads stats for each widget id in turn: one prepare call on first entry, then one
 * WidgetStatsProvider.load per id, each waited for before the next id starts.
 */
class WidgetIdsLoopCoroutine(
    receiver: DashboardWidgetReceiver,
    context: Context,
    widgetIds: IntArray,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    val receiver: DashboardWidgetReceiver = receiver
    val appContext: Context = context
    val widgetIds: IntArray = widgetIds
    /**
     * Loop state saved before each load so a resume can continue the same pass over the ids.
     */
    lateinit var savedReceiver: DashboardWidgetReceiver
    lateinit var savedContext: Context
    var savedIndex: Int = 0
    var savedLength: Int = 0
    var label: Int = 0

    // Holds the coroutine scope before the first run and the id array while suspended.
    var scope: Any? = null

    /**
     * Runs a fresh copy from create, which stores the scope value for the first entry.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<*>) as WidgetIdsLoopCoroutine).invokeSuspend(Result.success(Unit))

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val coroutine = WidgetIdsLoopCoroutine(receiver, appContext, widgetIds, completion as Continuation<Any?>?)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = label
        val length: Int
        val context: Context
        val receiver: DashboardWidgetReceiver
        val array: IntArray
        val start: Int
        if (state != 0) {
            if (state != 1) {
                throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            length = savedLength
            val previousIndex = savedIndex
            context = savedContext
            receiver = savedReceiver
            // While suspended, scope holds the id array rather than the CoroutineScope.
            array = scope as IntArray
            result.getOrThrow()
            // Continues after the id whose load suspended, e.g. ids [5, 9, 12] suspended at index
            // 1 resume at index 2, id 12.
            start = previousIndex + 1
        } else {
            result.getOrThrow()
            val coroutineScope = scope as CoroutineScope
            receiver = this.receiver
            context = appContext
            // prepare runs once per copy, before any id; with an empty array it is the only work
            // and Unit is returned.
            DashboardWidgetReceiver.prepare(receiver, coroutineScope, context)
            array = this.widgetIds
            length = array.size
            start = 0
        }
        for (i in start until length) {
            val appWidgetId = array[i]
            val provider = WidgetStatsProvider()
            // After this the CoroutineScope is no longer reachable from this object, as scope now
            // holds the array.
            scope = array
            savedReceiver = receiver
            savedContext = context
            savedIndex = i
            savedLength = length
            label = 1
            val outcome = provider.load(context, appWidgetId, this)
            // A load that completes without suspending moves straight on to the next id.
            if (outcome == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
