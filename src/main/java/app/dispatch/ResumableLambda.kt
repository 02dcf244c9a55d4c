/*
 * Runs one of twenty suspend blocks, picked by a stateId fixed at construction, with the block's
 * inputs read from four captured slots and cast to the types that block expects. The first two
 * blocks move a view model's uiState through loading, loaded and error states using a
 * MediaExtractor. Several other blocks call e() on a holder before their work and g(null) in a
 * finally block. The rest start coroutines, swap or clear shared slots, or forward values into
 * collectors. The argument p1 is read only by the blocks that take a scope, flow or collector
 * receiver, and block 5 builds a new instance with stateId 4 to reuse block 4.
 */
package app.dispatch

import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import data.HistoryUpdate
import data.MediaExtractor
import history.HistorySync
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import app.media3.ExtractionException
import model.MediaInfo
import model.NoFormatsError
import model.PlayableFormat
import selection.FormatSelection

/**
 * Hosts several suspend blocks in one class; [stateId] selects the block and the captured values
 * are the ones that block closes over.
 */
class ResumableLambda(
    private val stateId: Int,
    private var captured1: Any?,
    private var captured2: Any?,
    private var captured3: Any?,
    private var captured4: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Any stateId above 18, or a negative one, falls through to collectHistory rather than
     * failing.
     */
    override suspend fun invoke(p1: Any?): Any? = when (stateId) {
        0 -> loadUrl()
        1 -> loadExtraction()
        2 -> runSuspended()
        3 -> observeAndCollect(p1)
        4 -> collectSource(p1)
        5 -> collectChannel()
        6 -> collectProgress()
        7 -> collectAndSwap(p1)
        8 -> captureScroll()
        9 -> fetchEach(p1)
        10 -> refreshIfChanged()
        11 -> animateScale(p1)
        12 -> classifyText()
        13 -> runViewModelWork(p1)
        14 -> runPagerWork(p1)
        15 -> runFlowCollect(p1)
        16 -> collectPagingEvents(p1)
        17 -> collectPagingSnapshot(p1)
        18 -> collectStateHolder(p1)
        else -> collectHistory(p1)
    }

    /**
     * LoadingState is published before extract suspends, so observers see it while the extractor
     * works. A result with no formats is rethrown as ExtractionException(NoFormatsError), so it
     * takes the same ErrorState path as an extractor failure. Only ExtractionException is caught;
     * any other exception propagates and leaves LoadingState in place.
     */
    private suspend fun loadUrl(): Any? {
        val viewModel = captured3 as MediaViewModel
        val url = captured4 as String
        val uiState = viewModel.uiState
        uiState.n(null, LoadingState(url))
        val nextState = try {
            val info = (viewModel.repository.l_3 as MediaExtractor).extract(url)
            if (info.formats.isEmpty()) {
                throw ExtractionException(NoFormatsError)
            }
            LoadedState(info)
        } catch (e: ExtractionException) {
            ErrorState(url, e.error)
        }
        uiState.n(null, nextState)
        return Unit
    }

    /**
     * Re-extracts info.url and publishes the result only while uiState still holds this exact
     * LoadedState instance (compared by identity), so a newer load or error is never overwritten
     * by this refresh.
     */
    private suspend fun loadExtraction(): Any? {
        val loaded = captured4 as LoadedState
        val selection = captured2 as FormatSelection
        val info = captured1 as MediaInfo
        val viewModel = captured3 as MediaViewModel
        try {
            val refreshed = (viewModel.repository.l_3 as MediaExtractor).extract(info.url)
            // If the previously selected index does not give a PlayableFormat in the refreshed
            // list, the refresh is treated as having no formats.
            if (da.m_2.l0(selection.index, refreshed.formats) !is PlayableFormat) {
                throw ExtractionException(NoFormatsError)
            }
            // Another load replaced this state meanwhile
            if (viewModel.uiState.value !== loaded) {
                return Unit
            }
            // currentInfo is replaced only if it still refers to the info this refresh started
            // from.
            if (viewModel.currentInfo === info) {
                viewModel.currentInfo = refreshed
            }
            // A negative offset is clamped to zero: an offset of -500 becomes 0, while 1200 stays
            // 1200. The index and enabled flag are copied unchanged.
            val clamped = FormatSelection(
                selection.index,
                if (selection.offset < 0L) 0L else selection.offset,
                selection.enabled,
            )
            viewModel.uiState.n(null, LoadedState(refreshed, clamped))
            return Unit
        } catch (e: ExtractionException) {
            // Failures are reported only while the same loaded instance is still current;
            // otherwise the error is dropped.
            if (viewModel.uiState.value === loaded) {
                viewModel.uiState.n(null, ErrorState(info.url, e.error))
            }
        }
        return Unit
    }

    /**
     * g(null) sits in finally, so it runs even when the wrapped block throws or is cancelled.
     */
    private suspend fun runSuspended(): Any? {
        val mutex = captured3 as hb.c_2
        val block = captured4 as a0.g_2
        mutex.e()
        try {
            za.v_2.h(a0.h_2(block, null, 2))
        } finally {
            mutex.g(null)
        }
        return Unit
    }

    private suspend fun observeAndCollect(receiver: Any?): Any? {
        val scope = receiver as za.t_2
        za.v_2.D(
            eb.n_2.a.p,
            androidx.lifecycle.d0_2(
                captured2 as androidx.lifecycle.v_2,
                captured3 as androidx.lifecycle.o_2,
                scope,
                captured4 as a0.g_2,
                null,
                0,
            ),
        )
        return Unit
    }

    /**
     * The receiver's ordinal picks the action. Ordinal 0 calls b on upstream with shared, 1 does
     * nothing, and 2 calls k() when captured4 is the same object as cb.q0_2.a and l(captured4)
     * otherwise. Any other ordinal throws c7.c_2.
     */
    private suspend fun collectSource(receiver: Any?): Any? {
        val shared = captured3 as cb.i0_2
        when ((receiver as cb.s0_2).ordinal) {
            0 -> (captured2 as cb.f_2).b(shared)
            1 -> {}
            2 -> if (captured4 === cb.q0_2.a) shared.k() else shared.l(captured4)
            else -> throw c7.c_2()
        }
        return Unit
    }

    /**
     * Compares started by identity against two constants. For cb.t0_2.a it calls b on upstream at
     * once. For any value that is neither constant, it hands a stateId 4 instance to cb.q0_2.g, so
     * collectSource handles each value. For cb.t0_2.b it first calls cb.q0_2.m and then b on
     * upstream.
     */
    private suspend fun collectChannel(): Any? {
        val started = captured1 as cb.u0_2
        val upstream = captured2 as cb.f_2
        val shared = captured3 as cb.i0_2
        if (started === cb.t0_2.a) {
            upstream.b(shared)
            return Unit
        }
        if (started !== cb.t0_2.b) {
            cb.q0_2.g(
                cb.q0_2.j(started.a(shared.i())),
                ResumableLambda(4, null, upstream, shared, captured4),
            )
            return Unit
        }
        cb.q0_2.m(shared.i(), cb.b0_2(2, null))
        upstream.b(shared)
        return Unit
    }

    /**
     * Returns at once when flag a is false. completed starts false and is given only to d.d_2. If
     * onBack returns without it having been set, check throws IllegalStateException with the given
     * message.
     */
    private suspend fun collectProgress(): Any? {
        if (!(captured2 as d.f_2).a) {
            return Unit
        }
        val completed = Ref.BooleanRef()
        val onBack = captured3 as suspend (Any?) -> Any?
        val events = cb.q0_2.i((captured4 as d.e_2).m as bb.c_2)
        onBack(cb.n_2(events, d.d_2(completed, null, 0)))
        check(completed.element) { "You must collect the progress flow" }
        return Unit
    }

    /**
     * getAndSet installs the new entry atomically, and the displaced entry's a is passed to
     * za.v_2.g. The finally loop clears the slot only while it still holds this entry. If another
     * call has already swapped in a newer one, get() no longer matches and the loop ends, leaving
     * the newer entry in place.
     */
    private suspend fun collectAndSwap(receiver: Any?): Any? {
        val scope = receiver as za.t_2
        val current = captured3 as AtomicReference<Any?>
        val entry = e1.t_2(za.v_2.n(scope.i()), (captured2 as (Any?) -> Any?)(scope))
        val previous = current.getAndSet(entry) as e1.t_2?
        if (previous != null) {
            za.v_2.g(previous.a)
        }
        try {
            return (captured4 as suspend (Any?) -> Any?)(entry.b)
        } finally {
            // Clear the slot unless a newer entry already took it
            while (!current.compareAndSet(entry, null) && current.get() === entry) {
            }
        }
    }

    /**
     * The Rect's four edges are copied in order into an a3.k_2, and the converted result is passed
     * to the Consumer.
     */
    private suspend fun captureScroll(): Any? {
        val session = captured2 as ScrollCaptureSession
        val rect = captured3 as Rect
        val bounds = k2.d_2.a(
            captured1 as k2.d_2,
            session,
            a3.k_2(rect.left, rect.top, rect.right, rect.bottom),
        )
        (captured4 as Consumer<Any?>).accept(l1.d0_2.t(bounds))
        return Unit
    }

    /**
     * The call to za.v_2.h is followed by throw c7.c_2(), so this block never returns normally.
     */
    private suspend fun fetchEach(receiver: Any?): Any? {
        za.v_2.h(
            a4.b_2(
                receiver as e2.s0_2,
                captured2 as (Any?) -> Any?,
                captured3 as l0.b_2,
                captured4 as l0.k_2,
                null,
                4,
            ),
        )
        throw c7.c_2()
    }

    /**
     * Compares captured1 to the current value with equals and does nothing when they match.
     * onFinished is read only after the call to c returns and, when it is non-null, receives
     * animatable.d().
     */
    private suspend fun refreshIfChanged(): Any? {
        val animatable = captured2 as n.d_2
        if (captured1 == animatable.e.value) {
            return Unit
        }
        n.d_2.c(animatable, captured1, (captured3 as s0.x0_2).value as n.k_2, null, 12)
        val onFinished = (captured4 as s0.x0_2).value as ((Any?) -> Any?)?
        onFinished?.invoke(animatable.d())
        return Unit
    }

    /**
     * Loops forever with scale starting at 1.0f, so it ends only through an exception. A context
     * element under key e2.a2_2.k causes a ClassCastException before each frame. When a frame
     * leaves scale at 0.0f, the loop suspends in cb.q0_2.m before it builds the next frame.
     */
    private suspend fun animateScale(receiver: Any?): Any? {
        val scope = receiver as za.t_2
        val scale = Ref.FloatRef()
        scale.element = 1.0f
        while (true) {
            val onFrame = c0.r_2(captured3 as s0.x0_2, captured4 as n.f0_2, scale, scope, 2)
            if (coroutineContext[e2.a2_2.k] != null) {
                throw ClassCastException()
            }
            s0.b_2.p(coroutineContext).H(onFrame)
            // Wait until the scale becomes non-zero again before the next frame
            if (scale.element == 0.0f) {
                cb.q0_2.m(cb.i_2(e2.d3_2(a0.a_2(19, scope), null)), n.e0_2(2, null))
            }
        }
    }

    /**
     * A cached holder.f is reused only when it is non-null and not destroyed; otherwise ScopedTask
     * is run through za.v_2.F with 300L. Both steps sit between e() and g(null), and g(null) is in
     * finally. A null result is still passed to the second F call.
     */
    private suspend fun classifyText(): Any? {
        val holder = captured3 as n0.r_2
        val mutex = holder.e
        mutex.e()
        val textClassifier: TextClassifier?
        try {
            val cached = holder.f
            textClassifier = if (cached != null && !cached.isDestroyed) {
                cached
            } else {
                za.v_2.F(300L, ScopedTask(holder, null, 5)) as TextClassifier?
            }
        } finally {
            mutex.g(null)
        }
        return za.v_2.F(200L, a0.h_2(textClassifier, captured4 as suspend (Any?) -> Any?, null))
    }

    /**
     * H is true only while the work runs. tracker.a receives the CancellationException on
     * cancellation and null on normal completion or any other failure. E is reset in every case.
     */
    private suspend fun runViewModelWork(receiver: Any?): Any? {
        val node = captured2 as r.h_2
        val tracker = node.C
        val job = za.v_2.n((receiver as za.t_2).i())
        var cancellation: CancellationException? = null
        try {
            node.H = true
            node.z.f(
                p.j0_2.Default,
                a4.b_2(captured3 as r.k2_2, node, captured4 as r.d_2, job, null, 7),
            )
            tracker.b()
        } catch (e: CancellationException) {
            cancellation = e
            throw e
        } finally {
            node.H = false
            tracker.a(cancellation)
            node.E = false
        }
        return Unit
    }

    /**
     * target is passed both directly and wrapped in r.a1_2.
     */
    private suspend fun runPagerWork(receiver: Any?): Any? {
        val target = captured2 as x1.v_2
        r.a2_2.c(
            target,
            r.x1_2(
                receiver as za.t_2,
                captured3 as (Any?, Any?, Any?) -> Any?,
                captured4 as c0.q_2,
                r.a1_2(target),
                null,
            ),
        )
        return Unit
    }

    /**
     * The collector receives null before cb.p_2 starts collecting. The ObjectRef begins empty and
     * is shared with cb.u_2.
     */
    private suspend fun runFlowCollect(receiver: Any?): Any? {
        val collector = receiver as cb.g_2
        val previous = Ref.ObjectRef<Any?>()
        collector.c(null)
        (captured3 as cb.p_2).b(cb.u_2(previous, captured4 as cb.x_2, collector))
        return Unit
    }

    /**
     * compareAndSet(false, true) lets only the first collection through; a second one fails the
     * check with the message. The channel created here is shared by the second and third launches.
     * The refresh state is read between e() and g(null), and d runs only when that state is not an
     * u6.r_2.
     */
    private suspend fun collectPagingEvents(receiver: Any?): Any? {
        val snapshot = captured4 as u6.v0_2
        val scope = receiver as u6.b2_2
        check(snapshot.f.compareAndSet(false, true)) {
            "Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?"
        }
        za.v_2.u(scope, null, null, r.v0_2(snapshot, scope, null, 7), 3)
        val channel = bb.j_2.a(0, 6, null)
        za.v_2.u(scope, null, null, r.v0_2(snapshot, channel, null, 8), 3)
        za.v_2.u(scope, null, null, a0.g_2(channel, snapshot, null, 28), 3)
        snapshot.f()
        val holder = snapshot.h
        val mutex = holder.a
        mutex.e()
        val refreshState = try {
            holder.b.j.x(u6.w_2.REFRESH)
        } finally {
            mutex.g(null)
        }
        if (refreshState !is u6.r_2) {
            u6.v0_2.d(snapshot, scope)
        }
        return Unit
    }

    /**
     * The state is read between e() and g(null), and it is emitted only after g(null) has run.
     */
    private suspend fun collectPagingSnapshot(receiver: Any?): Any? {
        val collector = receiver as cb.g_2
        val holder = (captured4 as u6.v0_2).h
        val mutex = holder.a
        mutex.e()
        val state = try {
            holder.b.j.a0()
        } finally {
            mutex.g(null)
        }
        collector.c(u6.b0_2(state, null))
        return Unit
    }

    /**
     * Forwards each channel element to the captured collector until iterator.b() returns false,
     * then calls c(null) on the producer job.
     */
    private suspend fun collectStateHolder(receiver: Any?): Any? {
        val channel = bb.j_2.a(0, 6, null)
        val producer = za.v_2.u(
            receiver as za.t_2,
            null,
            null,
            r.v0_2(channel, captured4 as suspend (Any?) -> Any?, null),
            3,
        )
        val iterator = bb.b_2(channel)
        while (iterator.b()) {
            (captured3 as cb.g_2).c(iterator.c())
        }
        producer.c(null)
        return Unit
    }

    /**
     * The HistoryUpdate is built from the same sync that bind is called on, with true as the
     * second argument.
     */
    private suspend fun collectHistory(receiver: Any?): Any? {
        val sync = captured2 as HistorySync
        sync.bind(
            receiver as cb.f_2,
            true,
            HistoryUpdate(sync, captured3 as z.y_2, captured4 as s0.x0_2, null, 1),
        )
        return Unit
    }
}
