/*
 * Wraps a SuspendTarget as a two-argument suspend lambda that runs target.execute once when
 * invoked. It returns Unit, or COROUTINE_SUSPENDED while execution is pending. invoke makes a
 * fresh copy through create and starts it with Unit, and resumeLabel then routes the resume past
 * the call.
 */
package app.work

import app.coroutines.CoroutineLambda
import app.results.ResultChecks
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendInvoker(
    target: SuspendTarget,
    completion: Continuation<Any?>?,
    kind: Int,
) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
    val target = target
    var resumeLabel = 0
    val kind = kind
    override fun invokeSuspend(result: Any?): Any? {
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwIfFailed(result)
                resumeLabel = 1
                if (target.execute(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultChecks.throwIfFailed(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit

    }

    /**
     * kind only selects 0 or 1 for the copy; any value other than 0 becomes 1, and invokeSuspend
     * does not read it.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> SuspendInvoker(target, completion, 0)
            else -> SuspendInvoker(target, completion, 1)
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, value) as SuspendInvoker)
            .invokeSuspend(Unit)
    }

}
