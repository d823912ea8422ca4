// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import org.jarsi.devicewatch.mineleng.zhcn.widget.DashboardWidgetReceiver

/**
 * Refreshes one widget as a suspendable block: both kinds call prepare with the scope, then may
 * build an UpdateTask for appWidgetId and run it through a new provider's runner, suspending until
 * it ends. kind 0 carries a Bundle payload, kind 1 a String.
 */
class WidgetRefreshCoroutine(
    receiver: DashboardWidgetReceiver,
    context: Context,
    appWidgetId: Int,
    payload: Any?,
    completion: Continuation<Any?>?,
    kind: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    /**
     * 0 selects the Bundle path; any other value selects the String path.
     */
    val kind: Int = kind
    val receiver: DashboardWidgetReceiver = receiver
    val appContext: Context = context
    val appWidgetId: Int = appWidgetId
    /**
     * Must be a Bundle for kind 0 and a String otherwise, or the casts in create and invokeSuspend
     * throw ClassCastException.
     */
    val payload: Any? = payload
    var label: Int = 0
    /**
     * CoroutineScope handed to create as value; read only on first entry, for prepare.
     */
    var scope: Any? = null

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val unit = Unit
        return (create(p1, p2 as Continuation<*>) as WidgetRefreshCoroutine).invokeSuspend(Result.success(unit))
    }

    /**
     * Copies keep kind and payload and take the new value as their scope.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        when (kind) {
            0 -> {
                val bundle = payload as Bundle
                val coroutine = WidgetRefreshCoroutine(receiver, appContext, appWidgetId, bundle, completion as Continuation<Any?>?, 0)
                coroutine.scope = value
                coroutine
            }
            else -> {
                val text = payload as String
                val coroutine = WidgetRefreshCoroutine(receiver, appContext, appWidgetId, text, completion as Continuation<Any?>?, 1)
                coroutine.scope = value
                coroutine
            }
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any? = COROUTINE_SUSPENDED
        val unit = Unit
        when (kind) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Resumed after the task ran: rethrows its failure or finishes with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    val context = appContext
                    DashboardWidgetReceiver.prepare(receiver, coroutineScope, context)
                    val provider = WidgetStatsProvider()
                    val bundle = payload as Bundle
                    // label is set before the possible suspension so a resume skips prepare and
                    // the task.
                    label = 1
                    var outcome: Any?
                    if (provider.cache == null) {
                        val config = UpdateConfig(appWidgetId)
                        // The Bundle goes both into the payload, with 1 as its last argument, and
                        // into the task; the String path passes 2 and leaves the task's bundle
                        // slot null.
                        val updatePayload = UpdatePayload(bundle, null, 1)
                        val task = UpdateTask(context, config, provider, bundle, updatePayload, null)
                        // Any return from execute other than COROUTINE_SUSPENDED becomes Unit;
                        // only a suspension is passed up.
                        outcome = provider.runner.execute(task, this)
                        if (outcome != suspended) {
                            outcome = unit
                        }
                        if (outcome != suspended) {
                            outcome = unit
                        }
                    } else {
                        outcome = unit
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw java.lang.IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    val context = appContext
                    DashboardWidgetReceiver.prepare(receiver, coroutineScope, context)
                    val provider = WidgetStatsProvider()
                    val text = payload as String
                    label = 1
                    // Unlike kind 0, the String path has no cache check and always runs the task.
                    val config = UpdateConfig(appWidgetId)
                    val updatePayload = UpdatePayload(text, null, 2)
                    val task = UpdateTask(context, config, provider, null, updatePayload, null)
                    var outcome: Any? = provider.runner.execute(task, this)
                    if (outcome != suspended) {
                        outcome = unit
                    }
                    if (outcome != suspended) {
                        outcome = unit
                    }
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
