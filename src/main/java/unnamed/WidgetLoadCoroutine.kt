// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver

/**
 * One suspendable block with two behaviours chosen by kind: kind 0 stores stats for a widget
 * through a new WidgetStatsProvider, kind 1 passes the widget id, boxed, to
 * IntValueHandler.handleValue. owner and extra hold different types per kind, so every read casts
 * them back according to kind.
 */
class WidgetLoadCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * 0 from the receiver/context constructor, 1 from the handler/source constructor; any value
     * other than 0 is treated as kind 1.
     */
    val kind: Int
    val owner: Any?
    val widgetId: Int
    val extra: Any?
    var label: Int = 0

    constructor(receiver: DashboardWidgetReceiver, context: Context, widgetId: Int, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 0
        this.owner = receiver
        this.extra = context
        this.widgetId = widgetId
    }

    constructor(owner: IntValueHandler, widgetId: Int, extra: ValueSource, completion: Continuation<Any?>?) : super(2, completion) {
        this.kind = 1
        this.owner = owner
        this.widgetId = widgetId
        this.extra = extra
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(p1, p2 as Continuation<*>) as WidgetLoadCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Builds a copy of the same kind from the stored fields, ignoring value; the casts match what
     * each constructor stored.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        when (kind) {
            0 -> WidgetLoadCoroutine(owner as DashboardWidgetReceiver, extra as Context, widgetId, completion as Continuation<Any?>?)
            else -> WidgetLoadCoroutine(owner as IntValueHandler, widgetId, extra as ValueSource, completion as Continuation<Any?>?)
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        // Resuming after the store call: rethrows its failure, otherwise finishes
                        // with Unit.
                        result.getOrThrow()
                    } else {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val provider = WidgetStatsProvider()
                    val context = extra as Context
                    // label is set before the call so a later resume lands in the state-1 branch
                    // instead of running the store again.
                    label = 1
                    if (WidgetStatsProvider.store(provider, context, widgetId, this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        result.getOrThrow()
                    } else {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    val handler = owner as IntValueHandler
                    // The id is boxed as the value argument, and target is read from the
                    // ValueSource only now, not at construction.
                    val integer = Integer(widgetId)
                    val target = (extra as ValueSource).target
                    label = 1
                    // Returning COROUTINE_SUSPENDED hands control back; the outcome arrives later
                    // through this continuation in state 1.
                    if (IntValueHandler.handleValue(handler, integer, target, this, 12) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
