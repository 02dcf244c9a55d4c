/*
 * Handles one pointer gesture as a resumable coroutine. It waits on the pointer scope for a first
 * event, starts a coroutine built from cfg_watch_mode, and hands the statusLoading callback to
 * z1_2.d when one is set, then waits for an end event. label tracks the resume point: 0 at the
 * start, 1 after the first wait, 2 after the second. data carries the pointer scope across the
 * first wait and the started job across the second. A null end event sends t1_2 with flag 0 to
 * z1_2.d; a present one sends flag 1 and passes the event's converted position to mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

@Suppress("UNCHECKED_CAST")
class StateCollector(
    val scope: CoroutineScope,
    statusLoading: Function3<Any?, Any?, Any?, Any?>,
    val mode: Function1<Any?, Any?>,
    val cfg_watch_mode: a1_2,
    completion: Continuation<Any?>?
) : ia.i_2(completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds the started job only while suspended at label 1; it is moved into data and cleared
     * before the second wait.
     */
    var job: za.j1_2? = null
    var label: Int = 0
    var data: Any? = null
    val statusLoading: SuspendLambda = statusLoading as SuspendLambda

    /**
     * Each call runs a fresh copy made by create, starting at label 0 with the pointer scope as
     * its data.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val pointerScope = p1 as x1.d0_2
        return (create(pointerScope, p2 as Continuation<*>) as StateCollector).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val mode = this.mode
        val cfg_watch_mode = this.cfg_watch_mode
        val created = StateCollector(
            scope,
            statusLoading as Function3<Any?, Any?, Any?, Any?>,
            mode,
            cfg_watch_mode,
            completion as Continuation<Any?>
        )
        created.data = value
        return created as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        val scope = this.scope
        val cfg_watch_mode = this.cfg_watch_mode
        val suspended = COROUTINE_SUSPENDED
        var job: za.v0_2?
        var value: Any?
        var pointerScope: x1.d0_2? = null
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                job = data as za.v0_2
                value = result.getOrThrow()
            } else {
                job = this.job
                pointerScope = data as x1.d0_2
                value = result.getOrThrow()
            }
        } else {
            result.getOrThrow()
            pointerScope = data as x1.d0_2
            val onStart = u1_2(cfg_watch_mode, null, 0)
            // In kotlinx.coroutines, CoroutineStart.UNDISPATCHED starts the block at once in the
            // current thread, up to its first suspension, instead of queueing it on a dispatcher.
            val started = za.v_2.u(scope, null, CoroutineStart.UNDISPATCHED, onStart, 1)
            // State is saved before the suspending call because a resume re-enters invokeSuspend
            // at label 1 and rebuilds its locals from these fields.
            data = pointerScope
            this.job = started
            this.label = 1
            val down = z1_2.b(pointerScope, this, 3)
            if (down === suspended) {
                return suspended
            }
            job = started
            value = down
        }

        // Coming from the first wait (directly or resumed): handle the first event, then wait for the next one.
        if (label != 2) {
            val down = value as x1.s_2
            down.a()
            val noCallback = z1_2.a
            val statusLoading = this.statusLoading
            // statusLoading is compared by identity with z1_2.a, so only a different callback is
            // wrapped together with cfg_watch_mode and the first event.
            if (statusLoading !== noCallback) {
                z1_2.d(scope, job, a0.g_2(statusLoading as Function3<Any?, Any?, Any?, Any?>, cfg_watch_mode, down, null))
            }
            // The job moves from this.job into data because the label-2 branch reads it from
            // there.
            data = job
            this.job = null
            this.label = 2
            value = z1_2.e(pointerScope, x1.l_2.Main, this)
            if (value === suspended) {
                return suspended
            }
        }

        // A null end event means the gesture was cancelled.
        val up = value as x1.s_2?
        if (up == null) {
            z1_2.d(scope, job, t1_2(cfg_watch_mode, null, 0))
        } else {
            up.a()
            z1_2.d(scope, job, t1_2(cfg_watch_mode, null, 1))
            // Only a gesture with a non-null end event reaches mode, with the end position first
            // converted by k1.b_2.
            val position = up.c
            val offset = k1.b_2(position)
            mode.invoke(offset)
        }
        return Unit
    }
}
