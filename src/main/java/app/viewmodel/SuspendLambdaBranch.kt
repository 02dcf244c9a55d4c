/*
 * Runs one of thirteen coroutine bodies, stages 0 to 12, in a single SuspendLambda; first and
 * second hold the values captured for that body. A caller invokes an instance with an argument and
 * a continuation, and invoke builds a fresh copy through create and runs invokeSuspend on it from
 * the start. invokeSuspend branches on stage and then on label. At label 0 a body starts its
 * suspending call after recording label 1, and when that call returns COROUTINE_SUSPENDED the
 * marker is passed up so the copy is resumed later with the call's result. On resumption
 * getOrThrow unwraps the result, so a failure surfaces as an exception unless the body catches it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel

import android.util.Log
import app.animation.b3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Several coroutine bodies share this class; stage selects the one that runs.
@Suppress("UNCHECKED_CAST")
class SuspendLambdaBranch : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point inside the selected body: 0 before the first suspending call and 1 after it.
     * The value 2 is used only by stage 1, which suspends twice; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0
    /**
     * Fixed at construction, and create and invokeSuspend must agree on it. create turns any stage
     * it does not list into 12. invoke casts the argument to CoroutineScope unless the stage is 2,
     * 4, 6 or 10.
     */
    val stage: Int
    /**
     * Mutable because create fills it with the invoke argument for stages 2, 4, 6, 10 and 11,
     * which are built without it. Stage 11 sets it back to null before its work starts.
     */
    var first: Any? = null
    /**
     * Each body casts this to the type it expects, so a value of the wrong type fails with
     * ClassCastException at that cast.
     */
    val second: Any?

    constructor(channel: bb.c_2, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        // This form always builds stage 9, with the channel in first and the block in second.
        this.stage = 9
        this.first = channel
        this.second = block
    }

    /**
     * Used for stages whose first value arrives only through invoke; first stays null until create
     * assigns it.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, stage: Int) : super(2, completion) {
        this.stage = stage
        this.second = second
    }

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, stage: Int) : super(2, completion) {
        this.stage = stage
        this.first = first
        this.second = second
    }

    /**
     * Casts the argument to the stage's type: s7.r_2 for 2, cb.g_2 for 4, u6.b2_2 for 6, u6.c1_2
     * for 10, and CoroutineScope for every other stage. It then runs the copy from label 0 with
     * Result.success(Unit).
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val value: Any? = when (stage) {
            2 -> p1 as s7.r_2
            4 -> p1 as cb.g_2
            6 -> p1 as u6.b2_2
            10 -> p1 as u6.c1_2
            else -> p1 as CoroutineScope
        }
        return (create(value, p2 as Continuation<*>) as SuspendLambdaBranch).invokeSuspend(Result.success(Unit))
    }

    /**
     * Copies first and second into a new instance of the same stage bound to completion. Stages
     * built with the two-argument constructor take value as first; the other stages ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (stage) {
            0 -> SuspendLambdaBranch(first as r1_2, second as Function2<Any?, Any?, Any?>, continuation, 0)
            1 -> SuspendLambdaBranch(first as za.v0_2, second as a1_2, continuation, 1)
            2 -> SuspendLambdaBranch(second as s7.o_2, continuation, 2).also {
                it.first = value
            }
            3 -> SuspendLambdaBranch(first as t.i_2, second as s0.x0_2, continuation, 3)
            4 -> SuspendLambdaBranch(second as androidx.lifecycle.t0_2, continuation, 4).also {
                it.first = value
            }
            5 -> SuspendLambdaBranch(first as cb.f_2, second as androidx.lifecycle.t0_2, continuation, 5)
            6 -> SuspendLambdaBranch(second as u6.h0_2, continuation, 6).also {
                it.first = value
            }
            7 -> SuspendLambdaBranch(first as u6.v0_2, second as u6.b2_2, continuation, 7)
            8 -> SuspendLambdaBranch(first as u6.v0_2, second as bb.c_2, continuation, 8)
            9 -> SuspendLambdaBranch(first as bb.c_2, second as Function2<Any?, Any?, Any?>, continuation)
            10 -> SuspendLambdaBranch(second as v6.b_2, continuation, 10).also {
                it.first = value
            }
            11 -> SuspendLambdaBranch(second as w9.w_2, continuation, 11).also {
                it.first = value
            }
            else -> SuspendLambdaBranch(first as x1.v_2, second as z.y_2, continuation, 12)
        }
        return created as Continuation<Unit>
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val stage = this.stage
        // Every stage except 2 returns either this Unit or COROUTINE_SUSPENDED; stage 2 returns
        // its built object instead of Unit.
        var outcome: Any? = Unit
        val second = this.second
        val suspended = COROUTINE_SUSPENDED
        return when (stage) {
            2 -> {
                val fetcher = second as s7.o_2
                // Read on every entry, including resumption at label 1, where the request is still
                // needed to compute the MIME type.
                val request = first as s7.r_2
                var value: Any?
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A request without a body fails here, before any fetch starts.
                        val body = request.e ?: throw IllegalStateException("body == null")
                        first = request
                        label = 1
                        value = s7.o_2.b(fetcher, body, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        value = result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val source = value as j7.q_2
                // The stage's result is an l7.i_2 built from the fetched source, the MIME type
                // from s7.o_2.f and the NETWORK source tag.
                val mimeType = s7.o_2.f(fetcher.a, request.d.a())
                l7.i_2(source, mimeType, j7.h_2.NETWORK)
            }

            3 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Each run gets a new empty list, which is handed to the cb.d_2 collector
                        // together with second.
                        val items = ArrayList<Any?>()
                        val flow = (first as t.i_2).a
                        val collector = cb.d_2(8, items, second as s0.x0_2)
                        label = 1
                        // Collecting this flow never completes normally, so the body always suspends here.
                        cb.p0_2.n(flow, collector, this)
                        outcome = suspended
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            4 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val collector = first as cb.g_2
                        // The counter is a mutable Ref.IntRef box starting at Int.MIN_VALUE and
                        // shared with the cb.h0_2 downstream, so a change made there is visible on
                        // the next emission.
                        val counter = Ref.IntRef()
                        counter.element = Int.MIN_VALUE
                        val state = (second as androidx.lifecycle.t0_2).m as cb.h1_2
                        val transform = cb.y0_2(2, null, 2)
                        val flow = cb.p_2(state, transform, 2)
                        val downstream = cb.h0_2(counter, collector)
                        label = 1
                        if (flow.b(downstream, this) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            5 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = first as cb.f_2
                        val collector = b3_2(4, second as androidx.lifecycle.t0_2)
                        label = 1
                        // Unlike stage 4, this counter starts at 0, the Ref.IntRef default.
                        val counter = Ref.IntRef()
                        val collected = flow.b(cb.h0_2(collector, counter), this)
                        // The nested check reduces to collected === suspended; any other return
                        // value leaves outcome as Unit.
                        if ((if (collected !== suspended) Unit else collected) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            6 -> {
                val source = second as u6.h0_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val owner = first as u6.b2_2
                        // Builds a pipeline from source.c.l. cb.p_2 joins it with q0_2, aa.n0_2
                        // adds the cb.x_2 mapper, cb.i_2 wraps the result, and cb.e0_2 follows.
                        // u6.k_2 then attaches the second cb.x_2, built with the arguments swapped
                        // and 3, and the flow from u6.m_2.d is collected into owner through
                        // u6.f0_2.
                        val upstream = source.c.l as cb.i_2
                        val start = q0_2(2, null, 1)
                        val started = cb.p_2(start, upstream)
                        val mapper = cb.x_2(source, null, 2)
                        val combined = aa.n0_2(started, mapper, null, 15)
                        val wrapped = cb.i_2(combined)
                        val distinct = cb.e0_2(wrapped, 0)
                        val handler = cb.x_2(null, source, 3)
                        val flow = u6.m_2.d(u6.k_2(distinct, handler, null, 1))
                        val collector = u6.f0_2(owner)
                        label = 1
                        if (flow.b(collector, this) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            7 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val flow = cb.q0_2.i((first as u6.v0_2).g)
                        // Stages 5, 7 and 8 each collect into a b3_2, passing first arguments 4, 6
                        // and 7.
                        val collector = b3_2(6, second as u6.b2_2)
                        label = 1
                        if (flow.b(collector, this) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            8 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Stage 8 collects field d of the same u6.v0_2 type whose field g stage 7
                        // reads.
                        val flow = (first as u6.v0_2).d
                        val collector = b3_2(7, second as bb.c_2)
                        label = 1
                        if (flow.b(collector, this) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            9 -> {
                val channel = first as bb.c_2
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // A throwable from building or starting the body is reported with h(th,
                        // false) and ends the run with Unit, so g(null) is not called on that
                        // path.
                        try {
                            val body = u6.a2_2(channel, second as Function2<Any?, Any?, Any?>, null)
                            label = 1
                            if (za.v_2.h(body, this) === suspended) {
                                return suspended
                            }
                        } catch (th: Throwable) {
                            channel.h(th, false)
                            return outcome
                        }
                    }

                    // A failure delivered on resumption takes the same reporting path as one
                    // thrown at the start.
                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (th: Throwable) {
                            channel.h(th, false)
                            return outcome
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The body finished: complete normally, or report a failure of the completion itself.
                try {
                    // If g(null) itself throws, the channel receives g and then h(th, false) in
                    // the same run.
                    channel.g(null)
                } catch (th: Throwable) {
                    channel.h(th, false)
                }
                outcome
            }

            10 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val item = first as u6.c1_2
                        val store = (second as v6.b_2).b
                        label = 1
                        // An h0.g_2 block built from store and item is passed to u on the store's
                        // field g. As in stage 5, only a suspended return changes outcome.
                        val done = store.g.u(h0.g_2(store, item, null, 2), this)
                        if ((if (done !== suspended) Unit else done) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            0 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val target = first as r1_2
                        val block = second as Function2<Any?, Any?, Any?>
                        label = 1
                        // block runs through target.f with the p.j0_2.UserInput tag; a suspension
                        // here resumes at label 1, which only unwraps the result.
                        if (target.f(p.j0_2.UserInput, block, this) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }

            1 -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val job = first as za.v0_2
                        label = 1
                        // If job.n returns without suspending, execution falls through to the
                        // waiter below within the same call.
                        if (job.n(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    2 -> {
                        result.getOrThrow()
                        return outcome
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // waiter.e starts only after job.n has finished. Trace: label 0 calls job.n and
                // suspends, resuming at 1 calls waiter.e with label 2, and resuming at 2 returns
                // Unit.
                val waiter = second as a1_2
                label = 2
                if (waiter.e(this) !== suspended) {
                    return outcome
                }
                suspended
            }

            11 -> {
                var failure: Throwable? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        val viewModel = second as w9.w_2
                        try {
                            val history = viewModel.b
                            // The scope that create stored in first is cleared, since this body
                            // never reads it.
                            first = null
                            label = 1
                            // The a0.g_2 block built from history runs on Dispatchers.IO through
                            // za.v_2.D. A throw from starting it and a failure on resumption are
                            // both caught into failure.
                            val cleared = za.v_2.D(Dispatchers.IO, a0.g_2(history, null, 11), this)
                            if ((if (cleared !== suspended) Unit else cleared) === suspended) {
                                return suspended
                            }
                        } catch (th: Throwable) {
                            failure = th
                        }
                    }

                    1 -> {
                        try {
                            result.getOrThrow()
                        } catch (th: Throwable) {
                            failure = th
                        }
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure is only logged, and the body still returns Unit, so the caller sees
                // normal completion.
                val attempt: Result<Unit> = if (failure == null) Result.success(Unit) else Result.failure(failure)
                if (attempt.exceptionOrNull() != null) {
                    Log.e("HistoryViewModel", "Could not clear local history")
                }
                outcome
            }

            else -> {
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Every stage outside 0 to 11 runs this body, and create builds such
                        // instances as stage 12. The block comes from k0.a_2 over the z.y_2 in
                        // second and is passed to a2_2.c with the x1.v_2 node.
                        val node = first as x1.v_2
                        val block = k0.a_2(second as z.y_2, null, 3)
                        label = 1
                        if (a2_2.c(node, block, this) === suspended) {
                            outcome = suspended
                        }
                    }

                    1 -> {
                        result.getOrThrow()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                outcome
            }
        }
    }
}
