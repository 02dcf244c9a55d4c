/*
 * Runs many unrelated suspend bodies from one class: caseIndex picks which body p runs, and up to
 * three captured values travel in extra, secondary and primary. Callers start a body through i,
 * which asks n for a fresh instance with the same caseIndex and captures and then runs that copy's
 * p. For most cases n also stores the argument given to i in extra (in secondary for case 25). p
 * is a resumable state machine: label records where a body stopped when a call returned
 * ha.a_2.COROUTINE_SUSPENDED, and a later call to p with the resumed value continues from that
 * point. Values a body still needs after a suspension are written back into extra or secondary
 * first, so these fields act both as captured inputs and as saved locals.
 */
package app.flow

import app.dispatch.GalleryViewModel
import android.util.Log
import androidx.lifecycle.t0_2
import bb.q_2
import c1.y_2
import ca.l_2
import app.coroutine.p0_2
import app.coroutine.q0_2
import d2.i1_2
import d2.j0_2
import da.n_2
import da.x_2
import app.animation.b3_2
import app.animation.d3_2
import app.animation.x1_2
import g7.r_2
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import p.m0_2
import p.p_2
import app.media3.ExtractionResult
import app.viewmodel.a1_2
import app.viewmodel.a2_2
import app.viewmodel.b1_2
import app.viewmodel.f0_2
import app.viewmodel.h2_2
import app.viewmodel.i2_2
import app.viewmodel.m_2
import app.viewmodel.p1_2
import app.viewmodel.r1_2
import s0.f1_2
import s0.l2_2
import s0.m1_2
import s0.s1_2
import s0.u0_2
import s0.x0_2
import t.k_2
import u6.a0_2
import u6.b0_2
import u6.b2_2
import u6.c0_2
import u6.c1_2
import u6.d0_2
import u6.g2
import u6.v0_2
import u6.w_2
import x1.s_2
import x1.v_2
import za.g0_2
import za.j1_2
import za.t_2
import za.u_2

/**
 * Suspend lambda whose body is chosen by [caseIndex]; captured values live in
 * [extra], [secondary] and [primary].
 */
class PipelineLambda : ia.j_2, qa.e_2<Any?, Any?, Any?> {
    /**
     * Resume point of p. It is 0 before the first run, and each body sets it just before a call
     * that may suspend. Any value a body does not expect makes p throw IllegalStateException.
     */
    @JvmField
    var label: Int = 0
    /**
     * Captured value whose meaning depends on caseIndex. It is never reassigned after
     * construction, so a body that must carry data across a suspension uses secondary or extra
     * instead.
     */
    @JvmField
    val primary: Any?
    @JvmField
    var secondary: Any? = null
    /**
     * Third slot. For many cases n fills it with the argument given to i, and bodies reuse it
     * across suspensions (case 8 saves a pending failure here, case 21 its scope) or clear it
     * before a long call.
     */
    @JvmField
    var extra: Any? = null
    /**
     * Chooses both the body that p runs and how n copies the slots. Only constructors set it.
     */
    @JvmField
    val caseIndex: Int

    /**
     * One-capture form. super(2, completion) declares arity two, matching the two-argument i, and
     * secondary and extra stay null until n or p fills them.
     */
    constructor(primary: Any?, completion: ga.c_2<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.primary = primary
    }

    /**
     * Two-capture form. Case 16 uses it directly to build a case 15 body, and n uses it for cases
     * whose argument is written into extra afterwards.
     */
    constructor(secondary: Any?, primary: Any?, completion: ga.c_2<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Three-capture form. n uses it to copy all slots unchanged for cases 0, 1, 7, 9, 13, 14 and
     * 16, and for the fallback case.
     */
    constructor(
        extra: Any?,
        secondary: Any?,
        primary: Any?,
        completion: ga.c_2<Any?>?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.extra = extra
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Fixes caseIndex to 27, with the three-argument block in secondary and the receiver in
     * primary. n later stores the argument given to i in extra, and case 27 passes it as the
     * block's second argument.
     */
    constructor(block: qa.f_2<Any?, Any?, Any?, Any?>, receiver: b3_2, completion: ga.c_2<Any?>?) : super(2, completion) {
        this.caseIndex = 27
        this.secondary = block as ia.j_2
        this.primary = receiver
    }

    /**
     * Fixes caseIndex to 20, with the block in extra, the pointer scope in secondary and the
     * position in primary. Case 20 turns the position into an offset before calling the block.
     */
    constructor(
        block: qa.f_2<Any?, Any?, Any?, Any?>,
        pointerScope: a1_2,
        position: s_2,
        completion: ga.c_2<Any?>?,
    ) : super(2, completion) {
        this.caseIndex = 20
        this.extra = block as ia.j_2
        this.secondary = pointerScope
        this.primary = position
    }

    /**
     * Fixes caseIndex to 21, with the job to wait on in secondary and the block to run afterwards
     * in primary.
     */
    constructor(job: za.v0_2, block: qa.e_2<Any?, Any?, Any?>, completion: ga.c_2<Any?>?) : super(2, completion) {
        this.caseIndex = 21
        this.secondary = job
        this.primary = block as ia.j_2
    }

    /**
     * Fixes caseIndex to 26. The job in secondary gets a handler built from the scope, and the
     * block in primary runs after that.
     */
    constructor(job: za.x0_2, block: qa.e_2<Any?, Any?, Any?>, completion: ga.c_2<Any?>?) : super(2, completion) {
        this.caseIndex = 26
        this.secondary = job
        this.primary = block as ia.j_2
    }

    /**
     * Entry point for starting a body. It casts the argument to the type its case expects, asks n
     * for a fresh copy bound to completion, and runs that copy's p with l_2.a. Because of this, i
     * never advances this instance's own label or slots. An argument of the wrong type fails with
     * ClassCastException before any body runs.
     */
    override fun i(value: Any?, completion: Any?): Any? {
        return when (caseIndex) {
            // Cases 15 and 19 both receive a b1_2 scope, which n then stores in extra for the body
            // to read.
            15, 19 -> (n(completion as ga.c_2<Any?>, value as b1_2) as PipelineLambda).p(l_2.a)
            17 -> (n(completion as ga.c_2<Any?>, value as m_2) as PipelineLambda).p(l_2.a)
            18 -> (n(completion as ga.c_2<Any?>, value as p1_2) as PipelineLambda).p(l_2.a)
            25 -> (n(completion as ga.c_2<Any?>, value as cb.g_2) as PipelineLambda).p(l_2.a)
            26 -> (n(completion as ga.c_2<Any?>, value as b2_2) as PipelineLambda).p(l_2.a)
            // Case 27 accepts any argument unchecked, because the argument is only forwarded to
            // the block as its second parameter.
            27 -> (n(completion as ga.c_2<Any?>, value) as PipelineLambda).p(l_2.a)
            else -> (n(completion as ga.c_2<Any?>, value as t_2) as PipelineLambda).p(l_2.a)
        }
    }

    /**
     * Builds the instance that actually runs. It copies the captured slots into a new object with
     * the same caseIndex and puts the argument where the body will read it. Cases 4, 6, 8 and 11
     * drop the argument. Cases 0, 1, 7, 9, 13, 14 and 16 copy extra through as a capture and
     * ignore the argument.
     */
    override fun n(completion: ga.c_2<Any?>, value: Any?): ga.c_2<Any?> {
        return when (caseIndex) {
            0, 1, 7, 9, 13, 14, 16 -> PipelineLambda(extra, secondary, primary, completion, caseIndex)
            // These bodies read their scope from extra, so the argument replaces whatever extra
            // held in this instance.
            2, 3, 5, 10, 12, 15, 17, 18, 19, 22, 23, 24, 28 ->
                PipelineLambda(secondary, primary, completion, caseIndex)
                    .also { it.extra = value }
            // Only primary carries over, so for these cases the body starts with secondary and
            // extra both null.
            4, 11 -> PipelineLambda(primary, completion, caseIndex)
            6, 8 -> PipelineLambda(secondary, primary, completion, caseIndex)
            // Case 20 is rebuilt through its own constructor so the block, pointer scope and
            // position keep their slots. The argument is not used.
            20 -> PipelineLambda(
                extra as ia.j_2 as qa.f_2<Any?, Any?, Any?, Any?>,
                secondary as a1_2,
                primary as s_2,
                completion,
            )
            // Cases 21, 26 and 27 go through their dedicated constructors and then take the
            // argument into extra, where their bodies read the scope or block argument.
            21 -> PipelineLambda(secondary as za.v0_2, primary as ia.j_2 as qa.e_2<Any?, Any?, Any?>, completion)
                .also { it.extra = value }
            // Case 25 keeps its owner in primary and takes the argument as the collector in
            // secondary.
            25 -> PipelineLambda(primary, completion, 25)
                .also { it.secondary = value }
            26 -> PipelineLambda(secondary as za.x0_2, primary as ia.j_2 as qa.e_2<Any?, Any?, Any?>, completion)
                .also { it.extra = value }
            27 -> PipelineLambda(secondary as ia.j_2 as qa.f_2<Any?, Any?, Any?, Any?>, primary as b3_2, completion)
                .also { it.extra = value }
            else -> PipelineLambda(extra, secondary, primary, completion, 29)
        }
    }

    /**
     * Runs or resumes the body selected by caseIndex. Before any call that might return the
     * suspension marker, a body sets label to its resume step and saves what it needs in the
     * slots. If the marker comes back, p returns it, and a later call to p with the result
     * continues from the label branch. Every resume branch passes the incoming value to n_2.X
     * before going on.
     */
    public override fun p(value: Any?): Any? {
        // The marker is always compared by identity (===), because it is a sentinel object and not
        // an ordinary result.
        val coroutine_suspended = ha.a_2.COROUTINE_SUSPENDED

        when (caseIndex) {
            // Waits until the requester's bounds have been handled. When bounds exist and
            // contentNode.K0 returns false for them, a continuation is wrapped in an r.g_2 request
            // and placed in the node's queue. The body then suspends until that continuation is
            // resumed. Without bounds, or with bounds K0 accepts, the body finishes at once.
            0 -> {
                var result: Any? = l_2.a
                val requester = extra as j_2
                // Label 1 is the only resume point, and after resuming the body just returns
                // result.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val contentNode = requester.y
                    val layoutNode = secondary as i1_2
                    val boundsProvider = primary as j0_2
                    // f_2 combines the requester, layout node and bounds provider. Its a() is read
                    // twice: once to decide whether to queue at all, and again for the bounds the
                    // request is compared with.
                    val boundsSource = f_2(requester, layoutNode, boundsProvider)
                    // label is set before the possible suspension, so a later resume enters the
                    // label 1 branch.
                    label = 1
                    val bounds = boundsSource.a() as k1.c_2?
                    var outcome: Any?
                    if (bounds != null && !contentNode.K0(bounds, contentNode.G)) {
                        za.g_2.p
                        // The continuation is built over qb.d_2.u(this) and prepared with t()
                        // before any request holding it is queued. The body later returns whatever
                        // continuation.r() reports.
                        val continuation = za.g_2(1, qb.d_2.u(this))
                        continuation.t()
                        val request = r.g_2(boundsSource, continuation)
                        val requests = contentNode.C
                        val queue = requests.a
                        val requestBounds = boundsSource.a() as k1.c_2?
                        if (requestBounds == null) {
                            continuation.h(l_2.a)
                        } else {
                            // A handler built from the request list and this request is registered
                            // on the continuation with w before the request is inserted.
                            continuation.w(aa.x_2(12, requests, request))
                            // Walks the queue from the index given by range.l down to range.k,
                            // comparing the new bounds with each queued request's current bounds.
                            val range = qb.m_2.S(0, queue.m)
                            val first = range.k
                            var index = range.l
                            var inserted = false
                            if (first <= index) {
                                while (true) {
                                    val existing = (queue.k[index] as r.g_2).a.a() as k1.c_2?
                                    if (existing != null) {
                                        val intersection = requestBounds.d(existing)
                                        // If d(existing) returns the new bounds unchanged, the new
                                        // request goes directly after that entry and the scan
                                        // stops. For example, new bounds (10,10,20,20) against
                                        // existing (0,0,100,100) give back (10,10,20,20), so the
                                        // request is inserted at index + 1.
                                        if (intersection == requestBounds) {
                                            queue.a(index + 1, request)
                                            inserted = true
                                            break
                                        }
                                        if (intersection != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var last = queue.m - 1
                                            if (last <= index) {
                                                while (true) {
                                                    (queue.k[index] as r.g_2).b.s(cause)
                                                    if (last == index) break
                                                    last++
                                                }
                                            }
                                        }
                                    }
                                    if (index == first) break
                                    index--
                                }
                            }
                            // When no queued entry matched during the scan, the request goes to
                            // the front of the queue at index 0.
                            if (!inserted) {
                                queue.a(0, request)
                            }
                            // L0 is invoked only while the node's H flag is false. If H is already
                            // set, the new request simply waits in the queue.
                            if (!contentNode.H) {
                                contentNode.L0()
                            }
                        }
                        // r() yields the marker while the continuation is still pending. Any other
                        // result is normalised to l_2.a.
                        outcome = continuation.r()
                        if (outcome !== coroutine_suspended) {
                            outcome = l_2.a
                        }
                    } else {
                        // Bounds that are absent, or that K0 already accepts, finish the body
                        // without queuing or suspending.
                        outcome = l_2.a
                    }
                    if (outcome === coroutine_suspended) {
                        result = coroutine_suspended
                    }
                }
                return result
            }
            // Collects flow into collectedState. When contextType equals ga.i_2.k, the flow is
            // collected right here with an a4.a_2 collector (label 1). Otherwise za.v_2.D runs an
            // h_2 block under contextType (label 2). Both labels lead to the same final return.
            1 -> {
                val collectedState = primary as m1_2
                val flow = secondary as cb.f_2
                val contextType = extra as ga.h_2
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    if (contextType == ga.i_2.k) {
                        val collector = a4.a_2(collectedState, 0)
                        label = 1
                        if (flow.b(collector, this) === coroutine_suspended) return coroutine_suspended
                    } else {
                        val block = h_2(flow, collectedState, null, 1)
                        label = 2
                        if (za.v_2.D(contextType, block, this) === coroutine_suspended) return coroutine_suspended
                    }
                }
                return l_2.a
            }
            // Saves entry through the view model's history repository. An exception thrown while
            // starting addEntry, or delivered on resume, is caught into failure instead of
            // escaping the body.
            2 -> {
                val entry = primary as ExtractionResult
                val viewModel = secondary as GalleryViewModel
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        n_2.X(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    n_2.X(value)
                    try {
                        val repository = viewModel.historyRepository
                        // extra held the scope argument, which this body never reads, and it is
                        // cleared before the call.
                        extra = null
                        label = 1
                        if (repository.addEntry(entry, this) === coroutine_suspended) return coroutine_suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The outcome is l_2.a when there was no failure, or n_2.u(failure) otherwise.
                // b8.g_2.a is then applied to it, and a non-null answer leads to the cleanup and
                // log below.
                val outcome: Any? = if (failure == null) l_2.a else n_2.u(failure)
                if (b8.g_2.a(outcome) != null) {
                    // recordedEntry is cleared only if it still refers to this entry, so a newer
                    // entry recorded in the meantime is kept.
                    if (viewModel.recordedEntry == entry) {
                        viewModel.recordedEntry = null
                    }
                    Log.e("ViewerViewModel", "Could not save local history entry")
                }
                return l_2.a
            }
            // Obtains a channel from the db.e_2 in primary, using the scope argument, and hands it
            // with the collector to q0_2.l (flag true). The body suspends until that call
            // finishes.
            3 -> {
                var result: Any? = l_2.a
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as t_2
                    val collector = secondary as cb.g_2
                    val channel = (primary as db.e_2).h(scope)
                    label = 1
                    if (q0_2.l(collector, channel, true, this) === coroutine_suspended) {
                        result = coroutine_suspended
                    }
                }
                return result
            }
            // Iterates the bb.c_2 channel. For each element it clears x1_2.b and, when the global
            // snapshot has pending changes, applies them through c1.o_2.a. When iteration ends the
            // channel is closed with c(null), or with c(cause) if an error occurred.
            4 -> {
                val channel: q_2
                val source: bb.c_2?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    source = null
                    channel = extra as q_2
                } else {
                    n_2.X(value)
                    source = primary as bb.c_2
                    channel = source
                }
                try {
                    val iterator: bb.b_2
                    var hasNext: Any?
                    if (source == null) {
                        iterator = secondary as bb.b_2
                        n_2.X(value)
                        hasNext = value
                    } else {
                        iterator = bb.b_2(source)
                        extra = channel
                        secondary = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === coroutine_suspended) return coroutine_suspended
                    }
                    // hasNext holds the answer from iterator.b. It arrives as value on resume, or
                    // comes straight from the call when that call does not suspend.
                    while (hasNext as Boolean) {
                        iterator.c()
                        x1_2.b.set(false)
                        // Apply pending global snapshot changes, if any
                        val hasPendingChanges = synchronized(c1.o_2.c) {
                            val modified = c1.o_2.j.h
                            modified != null && modified.h()
                        }
                        if (hasPendingChanges) {
                            c1.o_2.a()
                        }
                        // Channel and iterator are saved again before every iterator.b call, so a
                        // resume at label 1 can restore both.
                        extra = channel
                        secondary = iterator
                        label = 1
                        hasNext = iterator.b(this)
                        if (hasNext === coroutine_suspended) return coroutine_suspended
                    }
                } catch (e: Throwable) {
                    // A CancellationException is passed to the channel as is. Any other error
                    // becomes the cause of a new CancellationException before the channel is
                    // closed. The original error is rethrown in both cases.
                    var cause = e as? CancellationException
                    if (cause == null) {
                        cause = CancellationException("Channel was consumed, consumer had failed")
                        cause.initCause(e)
                    }
                    channel.c(cause)
                    throw e
                }
                channel.c(null)
                return l_2.a
            }
            // Starts an h_2 block over imageLoader and request as a deferred in the scope
            // argument, on the context read from imageLoader.a.c, and awaits it with w. The
            // resumed value becomes the body's own result.
            5 -> {
                val request = primary as w7.g_2
                val imageLoader = secondary as r_2
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                    return value
                }
                n_2.X(value)
                val scope = extra as t_2
                val deferred = za.v_2.d(
                    scope,
                    imageLoader.a.c.getValue() as ga.h_2,
                    h_2(imageLoader, request, null, 12),
                    2
                )
                val target = request.c
                // extra is cleared and label set before the await. The result of w is returned
                // directly, and it may be the marker.
                this.extra = null
                this.label = 1
                return deferred.w(this)
            }
            // Loads an image for painter. If a preview handler A is present, its h7.h_2 state is
            // applied directly (label 1). Otherwise the r_2 loader runs (label 2), and its w7.j_2
            // result becomes a success state g_2 or an error state e_2, which h7.i_2.k applies to
            // painter.
            6 -> {
                val painter = secondary as h7.i_2
                val input = primary as h7.c_2
                val state: h7.h_2
                val resultPainter: h7.i_2
                val imageResult: Any?
                if (label != 0) {
                    if (label == 1) {
                        n_2.X(value)
                        h7.i_2.k(painter, value as h7.h_2)
                        return l_2.a
                    }
                    if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    resultPainter = extra as h7.i_2
                    n_2.X(value)
                    imageResult = value
                } else {
                    n_2.X(value)
                    val previewHandler = painter.A
                    if (previewHandler != null) {
                        val previewRequest = h7.i_2.j(painter, input.b, true)
                        val loader = input.a
                        label = 1
                        val loaded = previewHandler.a(loader, previewRequest, this)
                        if (loaded === coroutine_suspended) return coroutine_suspended
                        h7.i_2.k(painter, loaded as h7.h_2)
                        return l_2.a
                    }
                    val imageRequest = h7.i_2.j(painter, input.b, false)
                    val loader = input.a
                    // painter is saved in extra so the label 2 branch can read resultPainter.z
                    // after resuming.
                    extra = painter
                    label = 2
                    val loaded = (loader as r_2).b(imageRequest, this)
                    if (loaded === coroutine_suspended) return coroutine_suspended
                    imageResult = loaded
                    resultPainter = painter
                }
                val result = imageResult as w7.j_2
                // A w7.p_2 result always carries an image to wrap. A w7.c_2 result may lack one,
                // in which case the error state holds a null painter. Any other subtype throws
                // c7.c_2.
                if (result is w7.p_2) {
                    val successPainter = h7.k_2.c(result.a, result.b.a, resultPainter.z)
                    state = h7.g_2(successPainter, result)
                } else {
                    if (result !is w7.c_2) throw c7.c_2()
                    val image = result.a
                    val errorPainter = if (image != null) h7.k_2.c(image, result.b.a, resultPainter.z) else null
                    state = h7.e_2(errorPainter, result)
                }
                h7.i_2.k(painter, state)
                return l_2.a
            }
            // Awaits the optional pending value A of the i0.f_2 (label 1) and then delivers event
            // to target (label 2). With no pending value, it goes straight to delivery.
            7 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        n_2.X(value)
                        return l_2.a
                    }
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val pending = (extra as i0.f_2).A
                    if (pending != null) {
                        label = 1
                        if (pending.b(this) === coroutine_suspended) return coroutine_suspended
                    }
                }
                val target = secondary as j0.f_2
                val event = primary as i0.e_2
                label = 2
                if (target.a(event, this) === coroutine_suspended) return coroutine_suspended
                return l_2.a
            }
            // Awaits node.B, delivers node to target, and then awaits node.C whenever it exists,
            // even after a failure. Labels 1 to 4 resume, in order: after the B wait, after
            // delivery, after the C wait following success, and after the C wait following
            // failure.
            8 -> {
                val node = secondary as i0.g_2
                var failure: Throwable? = null
                var delivered = false
                // failure collects an error from the B wait or from delivery, and delivered marks
                // that delivery already finished. Together they decide which of the steps below
                // still run.
                when (label) {
                    0 -> {
                        n_2.X(value)
                        try {
                            val pending = node.B
                            if (pending != null) {
                                label = 1
                                if (pending.b(this) === coroutine_suspended) return coroutine_suspended
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> try {
                        n_2.X(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    2 -> try {
                        n_2.X(value)
                        delivered = true
                    } catch (e: Throwable) {
                        failure = e
                    }
                    3 -> {
                        n_2.X(value)
                        return l_2.a
                    }
                    4 -> {
                        // Label 4 resumes after the release that followed a failure. Once that
                        // release has finished, the saved failure is rethrown.
                        val pendingFailure = extra as Throwable
                        n_2.X(value)
                        throw pendingFailure
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Delivery is skipped if the B wait failed or if this resume comes after delivery.
                // For example, starting at label 0 with B null and a delivery that does not
                // suspend leads on to the release check.
                if (failure == null && !delivered) {
                    try {
                        val target = primary as j0.f_2
                        label = 2
                        if (target.a(node, this) === coroutine_suspended) return coroutine_suspended
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The release step runs after delivery, whether it failed or not
                if (failure != null) {
                    val release = node.C
                    if (release != null) {
                        // The failure is stored in extra before suspending, so the label 4 branch
                        // can rethrow it.
                        extra = failure
                        label = 4
                        if (release.b(this) === coroutine_suspended) return coroutine_suspended
                    }
                    // Without a C step, the failure is rethrown immediately.
                    throw failure
                }
                // With no failure and no C step, the body ends here.
                val release = node.C ?: return l_2.a
                label = 3
                if (release.b(this) === coroutine_suspended) return coroutine_suspended
                return l_2.a
            }
            // Submits an app.browser.LoaderTask for loader, target and key to AsyncLoader.executor
            // and suspends on a continuation that the task receives. The returned Future is
            // wrapped in CancelTaskHandler and registered on the continuation with w.
            9 -> {
                var result: Any? = coroutine_suspended
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                    result = value
                } else {
                    n_2.X(value)
                    val loader = extra as app.browser.AsyncLoader
                    val target = secondary as a1.o_2
                    val key = primary as String
                    label = 1
                    app.browser.AsyncLoader.executor
                    za.g_2.p
                    val continuation = za.g_2(1, qb.d_2.u(this))
                    continuation.t()
                    val future = app.browser.AsyncLoader.executor.submit(
                        app.browser.LoaderTask(loader, target, key, continuation, 0)
                    )
                    continuation.w(app.playback.jobs.CancelTaskHandler(future, loader, key))
                    // r() gives the marker while the task is still running. The label 1 branch
                    // then returns the value the task delivered.
                    result = continuation.r()
                }
                return result
            }
            // Builds a flow from state through n0.g0_2 and d3_2, wrapped by cb.i_2. It collects
            // that flow with a cb.d_2 collector that carries callback and scope.
            10 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as t_2
                    val state = secondary as l2_2
                    val flow = cb.i_2(d3_2(n0.g0_2(state, 1), null))
                    val callback = primary as n.d_2
                    label = 1
                    if (flow.b(cb.d_2(5, callback, scope), this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            // Collects the interactions of the t.i_2 with a cb.d_2 collector bound to handler and
            // scope, through p0_2.n.
            12 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                    return l_2.a
                }
                n_2.X(value)
                val scope = extra as t_2
                val interactions = (secondary as t.i_2).a
                val handler = primary as o0.a_2
                val collector = cb.d_2(6, handler, scope)
                label = 1
                // p0_2.n's result is not inspected, and the marker is returned right after it. The
                // body therefore finishes only through the label 1 branch.
                p0_2.n(interactions, collector, this)
                return coroutine_suspended
            }
            // Waits p.q_2.a milliseconds (label 1), then emits interaction to the source in extra
            // (label 2). Finally it stores interaction in K of the p_2. K is set both when
            // emission returns directly and after a resume.
            13 -> {
                val interaction = secondary as k_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        n_2.X(value)
                        (primary as p_2).K = interaction
                        return l_2.a
                    }
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val delayMillis = p.q_2.a
                    label = 1
                    if (za.v_2.i(delayMillis, this) === coroutine_suspended) return coroutine_suspended
                }
                val interactionSource = extra as t.i_2
                label = 2
                if (interactionSource.a(interaction, this) === coroutine_suspended) return coroutine_suspended
                (primary as p_2).K = interaction
                return l_2.a
            }
            // Emits interaction to the source and then calls a() on the handle. A null handle is
            // skipped.
            14 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val interactionSource = extra as t.i_2
                    val interaction = secondary as t.h_2
                    label = 1
                    if (interactionSource.a(interaction, this) === coroutine_suspended) return coroutine_suspended
                }
                val handle = primary as g0_2?
                handle?.a()
                return l_2.a
            }
            // Runs block on the scope while inProgress is true. The flag is set before the call
            // and reset to false on normal completion or on any exception, whether that exception
            // is thrown directly or delivered on resume.
            15 -> {
                val inProgress: f1_2 = (secondary as r.l_2).d
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        n_2.X(value)
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                } else {
                    n_2.X(value)
                    val scope = extra as b1_2
                    inProgress.setValue(true)
                    try {
                        val block = primary as qa.e_2<Any?, Any?, Any?>
                        label = 1
                        if (block.i(scope, this) === coroutine_suspended) return coroutine_suspended
                    } catch (e: Throwable) {
                        inProgress.setValue(false)
                        throw e
                    }
                }
                inProgress.setValue(false)
                return l_2.a
            }
            // Wraps the caller's block in a case 15 body over scrollableState and runs it through
            // m0_2 with the priority, the mutex c and the scroll scope b, waiting via za.v_2.h.
            16 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scrollableState = extra as r.l_2
                    val mutex = scrollableState.c
                    val scrollScope = scrollableState.b
                    val priority = secondary as p.j0_2
                    val block = primary as qa.e_2<Any?, Any?, Any?>
                    // This instance is built with a null completion and is only a block handed to
                    // m0_2. Its own runs therefore go through i and get a fresh copy.
                    val body = PipelineLambda(scrollableState, block, null, 15)
                    label = 1
                    if (za.v_2.h(m0_2(priority, mutex, body, scrollScope, null), this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return l_2.a
            }
            // Follows the same flag pattern as case 15, but toggles node.d around an h2_2 block
            // that runs on the m_2 scope argument.
            17 -> {
                val node = secondary as r.n_2
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        n_2.X(value)
                    } catch (e: Throwable) {
                        node.d.setValue(false)
                        throw e
                    }
                } else {
                    n_2.X(value)
                    val scope = extra as m_2
                    node.d.setValue(true)
                    try {
                        val block = primary as h2_2
                        label = 1
                        if (block.i(scope, this) === coroutine_suspended) return coroutine_suspended
                    } catch (e: Throwable) {
                        node.d.setValue(false)
                        throw e
                    }
                }
                node.d.setValue(false)
                return l_2.a
            }
            // Gives dragSource.i an aa.x_2 block made from the scope argument and state, and waits
            // for it to finish.
            18 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as p1_2
                    val dragSource = secondary as f0_2
                    val state = primary as r1_2
                    val block = aa.x_2(13, scope, state)
                    label = 1
                    if (dragSource.i(block, this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            // Stores the scope argument in state.k before running block on state.l, so state
            // refers to the scope while the block runs.
            19 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as b1_2
                    val state = secondary as r1_2
                    state.k = scope
                    val block = primary as qa.e_2<Any?, Any?, Any?>
                    val dragScope = state.l
                    label = 1
                    if (block.i(dragScope, this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            // Turns the position's c into a k1.b_2 offset and calls the three-argument block with
            // the pointer scope and that offset.
            20 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val block = extra as ia.j_2
                    val pointerScope = secondary as a1_2
                    val position = (primary as s_2).c
                    val offset = k1.b_2(position)
                    label = 1
                    if ((block as qa.f_2<Any?, Any?, Any?, Any?>).g(pointerScope, offset, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return l_2.a
            }
            // Waits for the job through n (label 1) and only then runs block on the scope (label
            // 2).
            21 -> {
                val scope: t_2
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        n_2.X(value)
                        return l_2.a
                    }
                    scope = extra as t_2
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    scope = extra as t_2
                    val job = secondary as za.v0_2
                    // The scope is written back into extra before the wait, so the label 1 branch
                    // can read it. It is cleared again before the block runs.
                    extra = scope
                    label = 1
                    if (job.n(this) === coroutine_suspended) return coroutine_suspended
                }
                val block = primary as ia.j_2
                extra = null
                label = 2
                if ((block as qa.e_2<Any?, Any?, Any?>).i(scope, this) === coroutine_suspended) return coroutine_suspended
                return l_2.a
            }
            // Launches an h2_2 job on gestureState in scope with start mode u_2.UNDISPATCHED, then
            // runs a2_2.c with a c0.f1_2 detector on the same pointer scope.
            22 -> {
                val gestureState = primary as i2_2
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as t_2
                    za.v_2.u(scope, null, u_2.UNDISPATCHED, h2_2(gestureState, null), 1)
                    val pointerScope = secondary as v_2
                    val detector = c0.f1_2(gestureState, scope, null)
                    label = 1
                    if (a2_2.c(pointerScope, detector, this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            // Calls recomposer.g with the scope and frame clock, then returns the marker without
            // checking g's result. The body ends only when resumed at label 1.
            23 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                    return l_2.a
                }
                n_2.X(value)
                val scope = extra as t_2
                val recomposer = secondary as s1_2
                val frameClock = primary as u0_2
                label = 1
                recomposer.g(scope, frameClock, this)
                return coroutine_suspended
            }
            // Runs block on an m1_2 built from the x0_2 in primary and the context scope.i().
            24 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as t_2
                    val block = secondary as qa.e_2<Any?, Any?, Any?>
                    val clockScope = m1_2(primary as x0_2, scope.i())
                    label = 1
                    if (block.i(clockScope, this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            // Loads a list from the owner's y_2 source (label 1) and starts the owner's j1_2 n. It
            // then sends each item, cast to x_2, to the collector (label 2). An empty list skips
            // the loop and ends at once.
            25 -> {
                val owner = primary as t0_2
                val collector: cb.g_2
                val iterator: Iterator<*>
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        // A resume at label 2 continues with the saved iterator, so items already
                        // sent are not sent again.
                        iterator = extra as Iterator<*>
                        collector = secondary as cb.g_2
                        n_2.X(value)
                    } else {
                        collector = secondary as cb.g_2
                        n_2.X(value)
                        val items = value as List<*>
                        (owner.n as j1_2).start()
                        iterator = items.iterator()
                    }
                } else {
                    n_2.X(value)
                    collector = secondary as cb.g_2
                    val source = owner.k as y_2
                    // The collector is saved in secondary before each call that may suspend,
                    // because locals do not survive a suspension.
                    secondary = collector
                    label = 1
                    val loaded = source.l(this)
                    if (loaded === coroutine_suspended) return coroutine_suspended
                    val items = loaded as List<*>
                    (owner.n as j1_2).start()
                    iterator = items.iterator()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as x_2
                    secondary = collector
                    extra = iterator
                    label = 2
                    if (collector.c(item, this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            // Registers a d2.a_2 handler built from the scope on the job in secondary through k,
            // and then runs block on the scope.
            26 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as b2_2
                    (secondary as za.x0_2).k(d2.a_2(22, scope))
                    val block = primary as ia.j_2
                    label = 1
                    if ((block as qa.e_2<Any?, Any?, Any?>).i(scope, this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            // Calls the three-argument block with the receiver and with the argument that n stored
            // in extra.
            27 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val argument = extra
                    val block = secondary as ia.j_2
                    val receiver = primary as b3_2
                    label = 1
                    if ((block as qa.f_2<Any?, Any?, Any?, Any?>).g(receiver, argument, this) === coroutine_suspended) {
                        return coroutine_suspended
                    }
                }
                return l_2.a
            }
            // Turns the bb.c_2 in secondary into a flow with q0_2.i and collects it with a u6.t0_2
            // made from the v0_2 in primary and scope.
            28 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    n_2.X(value)
                } else {
                    n_2.X(value)
                    val scope = extra as t_2
                    val flow = q0_2.i(secondary as bb.c_2)
                    val collector = u6.t0_2(primary as v0_2, scope)
                    label = 1
                    if (flow.b(collector, this) === coroutine_suspended) return coroutine_suspended
                }
                return l_2.a
            }
            else -> {
                // Work left after the event: 0 = none, 1 = present insert, 2 = finish insert,
                // 3 = present drop, 4 = finish drop
                var stage = 0
                // Meaning of each resume label: 2 resumes after the REFRESH presenter call. 3 and
                // 5 resume after the za.v_2.G wait that comes before an insert or a drop, and map
                // to stages 1 and 3. 4 and 6 map to stages 2 and 4. Label 1 only passes value
                // through.
                when (label) {
                    0 -> {
                        n_2.X(value)
                        val event = extra as d0_2
                        if (event is c0_2) {
                            g2.e
                            g2(0, null)
                            throw NullPointerException()
                        }
                        // A REFRESH insert is handed entirely to v6.a_2.a, together with the
                        // receiver from primary and true. stage stays 0, so the insert stages
                        // below are skipped.
                        if (event is a0_2 && event.a == w_2.REFRESH) {
                            val presenter = secondary as v6.a_2
                            val receiver = (primary as c1_2).c
                            label = 2
                            if (v6.a_2.a(presenter, event.b, event.c, event.d, true, event.e, event.f, receiver, this) === coroutine_suspended) {
                                return coroutine_suspended
                            }
                        } else if (event is a0_2) {
                            // For any other a0_2 event, za.v_2.G is awaited first when presenter.j
                            // holds true (label 3). Stage 1 follows in both cases.
                            if ((secondary as v6.a_2).j.getValue() as Boolean) {
                                label = 3
                                if (za.v_2.G(this) === coroutine_suspended) return coroutine_suspended
                            }
                            stage = 1
                        } else if (event is u6.y_2) {
                            // Drop events follow the same pattern as inserts: an optional wait at
                            // label 5, then stage 3.
                            if ((secondary as v6.a_2).j.getValue() as Boolean) {
                                label = 5
                                if (za.v_2.G(this) === coroutine_suspended) return coroutine_suspended
                            }
                            stage = 3
                        } else if (event is b0_2) {
                            (secondary as v6.a_2).e.T(event.a, event.b)
                        }
                    }
                    1, 2 -> n_2.X(value)
                    3 -> {
                        n_2.X(value)
                        stage = 1
                    }
                    4 -> {
                        n_2.X(value)
                        stage = 2
                    }
                    5 -> {
                        n_2.X(value)
                        stage = 3
                    }
                    6 -> {
                        n_2.X(value)
                        stage = 4
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Stage 1 applies the event to presenter.d and copies loadStates.b.b() into
                // loadStates.c. It then falls through to stage 2 in the same call, without
                // suspending.
                if (stage == 1) {
                    val presenter = secondary as v6.a_2
                    presenter.d.f(extra as d0_2)
                    label = 4
                    val loadStates = presenter.m
                    loadStates.c.setValue(loadStates.b.b())
                    stage = 2
                }
                if (stage == 2) {
                    // Stage 2 passes the insert's e and f to the collection and then reads the
                    // combined states. Those must be non-null here, otherwise an
                    // IllegalStateException is thrown.
                    val collection = (secondary as v6.a_2).e
                    val insert = extra as a0_2
                    collection.T(insert.e, insert.f)
                    val combined = ((secondary as v6.a_2).e.n as cb.l0_2).k.getValue() as u6.e_2?
                    val sourceStates = combined?.d
                        ?: throw IllegalStateException("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                    val prependEnd = sourceStates.b.a
                    val appendEnd = sourceStates.c.a
                    val type = insert.a
                    // reachedEnd is true only for a PREPEND with prependEnd set or an APPEND with
                    // appendEnd set. For example, an APPEND arriving while appendEnd is false
                    // leaves it false.
                    val reachedEnd = type == w_2.PREPEND && prependEnd || type == w_2.APPEND && appendEnd
                    val pages = insert.b
                    // Stays true when the insert has no pages or when every page's b list is
                    // empty.
                    var allPagesEmpty = true
                    if (!pages.isEmpty()) {
                        for (page in pages) {
                            if (!(page as g2).b.isEmpty()) {
                                allPagesEmpty = false
                                break
                            }
                        }
                    }
                    val presenter = secondary as v6.a_2
                    // Chooses the follow-up. Reaching an end clears h. With h false and some data,
                    // nothing happens. With data and presenter.i inside d.c to d.c + d.b, h is
                    // cleared. For example, d.c = 20 and d.b = 10 clear h for any i from 20 to 30.
                    // Every other case passes d.a(i) to b, if b is non-null.
                    if (reachedEnd) {
                        presenter.h = false
                    } else if (!presenter.h && !allPagesEmpty) {
                        // Nothing to request
                    } else if (!allPagesEmpty && presenter.i >= presenter.d.c && presenter.i <= presenter.d.c + presenter.d.b) {
                        presenter.h = false
                    } else {
                        presenter.b?.k(presenter.d.a(presenter.i))
                    }
                }
                // Stage 3 is the drop counterpart of stage 1 and falls through to stage 4.
                if (stage == 3) {
                    val presenter = secondary as v6.a_2
                    presenter.d.f(extra as d0_2)
                    label = 6
                    val loadStates = presenter.m
                    loadStates.c.setValue(loadStates.b.b())
                    stage = 4
                }
                if (stage == 4) {
                    val collection = (secondary as v6.a_2).e
                    val dropType = (extra as u6.y_2).a
                    val stateFlow = collection.m as cb.c1_2
                    // Compare-and-set loop. The combined states are rebuilt from the value just
                    // read, and if j(current, updated) fails because the value changed meanwhile,
                    // the loop retries with the newer value.
                    while (true) {
                        val current = stateFlow.getValue()
                        val combined = current as u6.e_2?
                        val sourceStates = combined?.d ?: u6.v_2.d
                        val mediatorStates = combined?.e
                        // The drop type's ordinal selects the argument passed to u6.v_2.a: 0 → 6,
                        // 1 → 5, 2 → 3. Any other ordinal throws c7.c_2.
                        val updatedSource = when (dropType.ordinal) {
                            0 -> u6.v_2.a(sourceStates, 6)
                            1 -> u6.v_2.a(sourceStates, 5)
                            2 -> u6.v_2.a(sourceStates, 3)
                            else -> throw c7.c_2()
                        }
                        val updated = a1.o_2.e(collection, combined, updatedSource, mediatorStates)
                        // Listeners in collection.l are notified only when the value really
                        // changed and the set succeeded. h is cleared whether or not the value
                        // changed.
                        if (combined != updated) {
                            if (!stateFlow.j(current, updated)) {
                                continue
                            }
                            for (listener in collection.l as CopyOnWriteArrayList<qa.c_2<Any?, *>>) {
                                listener.b(updated)
                            }
                        }
                        (secondary as v6.a_2).h = false
                        break
                    }
                }
                // Insert and drop events, including REFRESH inserts, notify every listener in f.
                // b0_2 events do not.
                val event = extra as d0_2
                if (event is a0_2 || event is u6.y_2 || event is c0_2) {
                    for (listener in (secondary as v6.a_2).f as CopyOnWriteArrayList<qa.a_2<*>>) {
                        listener.a()
                    }
                }
                return l_2.a
            }
        }
    }
}
