/*
 * Packs many unrelated suspendable bodies into one continuation class, choosing the body from the
 * kind stored in o and the resume point from p_3. A caller starts a body through e, which calls p
 * to build a fresh instance with the same captured values plus the invocation argument, then runs
 * r on that instance. r re-enters the selected body at the branch for p_3. Before each suspending
 * call a body writes the locals it still needs into r_3, q or t and advances p_3, so the next call
 * to r can restore them. The bodies include blocks run while a lock object is held, requests whose
 * outcome is published to a state holder, flow collection and sharing, animation and gesture work,
 * a single-slot job registry and paging event handling.
 */
package androidx.lifecycle

import app.core.b1_2
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import db.c1_2
import app.imageload.a2_2
import app.imageload.d3_2
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import app.work.k2_2
import app.work.r1_2
import app.work.x1_2
import s0.m2_2
import u6.b2_2

/**
 * Several coroutine bodies merged into one class: [o] selects the body,
 * [p_3] holds the point to resume at.
 */
class c0_2 : ja.j_2, ra.e_2 {
    /**
     * Resume point within the selected body. It is 0 on first entry and is set to the next label
     * just before each suspending call; any value a body does not list makes r throw
     * IllegalStateException.
     */
    @JvmField
    var p_3: Int = 0
    /**
     * Mutable slot that constructors or p fill with a captured value or the invocation argument.
     * Bodies also reuse it to keep a local across a suspension; for example, kind 7 first reads
     * the scope here, then overwrites it with its new entry before waiting.
     */
    @JvmField
    var r_3: Any? = null
    /**
     * Second mutable slot, used the same way. Kinds 11, 15, 16, 17 and 18 receive their invocation
     * argument here from p, and some of them later overwrite it with spilled locals such as the
     * scope, the lock holder or the job.
     */
    @JvmField
    var q: Any? = null
    /**
     * Third mutable slot, usually a captured value. Kinds 16 and 17 reuse it for the lock across a
     * suspension and clear it afterwards.
     */
    @JvmField
    var t: Any? = null
    /**
     * Captured value fixed at construction. Because it never changes, r reads it once as captured
     * and no body needs to spill it.
     */
    @JvmField
    val s: Any?
    @JvmField
    val o: Int

    /**
     * Kind 1 keeps host in s, state in t and block in q; the scope arrives later through p into
     * r_3.
     */
    constructor(host: v_2?, state: o_2?, block: a0.g_2?, completion: ha.c_2?) : super(2, completion) {
        o = 1
        s = host
        t = state
        q = block
    }

    /**
     * Kind 5: the invocation argument that p places in r_3 is read as a db.s0_2, and its ordinal
     * picks the action.
     */
    constructor(upstream: db.f_2?, producer: db.i0_2?, initial: Any?, completion: ha.c_2?) : super(2, completion) {
        o = 5
        q = upstream
        s = producer
        t = initial
    }

    /**
     * Kind 18 keeps the collector in s and the action in t; p puts the scope into q.
     */
    constructor(collector: db.g_2?, action: ra.e_2?, completion: ha.c_2?) : super(2, completion) {
        o = 18
        s = collector
        t = action as ja.j_2?
    }

    /**
     * Kind 6 keeps its start strategy in r_3. Its body builds kind-5 instances through the
     * four-argument upstream constructor with a null completion, and uses them as the per-command
     * handler.
     */
    constructor(
        started: db.u0_2?,
        upstream: db.f_2?,
        producer: db.i0_2?,
        initial: Any?,
        completion: ha.c_2?
    ) : super(2, completion) {
        o = 6
        r_3 = started
        q = upstream
        s = producer
        t = initial
    }

    /**
     * Kind 0 stores the lock in t and the block in s; r copies both into r_3 and q before waiting
     * on the lock.
     */
    constructor(mutex: ib.c_2?, block: a0.g_2?, completion: ha.c_2?) : super(2, completion) {
        o = 0
        t = mutex
        s = block
    }

    /**
     * Generic two-value layout (s, t), used by kinds 2, 11 and 15; the caller passes the kind
     * explicitly.
     */
    constructor(first: Any?, second: Any?, completion: ha.c_2?, kind: Int) : super(2, completion) {
        o = kind
        s = first
        t = second
    }

    /**
     * Generic three-value layout (q, s, t), used by kinds 4, 9, 13, 14 and 19.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: ha.c_2?, kind: Int) : super(2, completion) {
        o = kind
        q = first
        s = second
        t = third
    }

    /**
     * Four-value layout (r_3, q, s, t), used by kinds 3, 8 and 10. Here r_3 holds a captured value
     * rather than the invocation argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: ha.c_2?,
        kind: Int
    ) : super(2, completion) {
        o = kind
        r_3 = first
        q = second
        s = third
        t = fourth
    }

    /**
     * Kind 12 keeps the manager in s and the action in t; p discards the invocation argument for
     * this kind.
     */
    constructor(manager: n0.r_2?, action: ra.e_2?, completion: ha.c_2?) : super(2, completion) {
        o = 12
        s = manager
        t = action as ja.j_2?
    }

    /**
     * Kind 7 keeps the factory in q, the shared AtomicReference slot in s and the block in t; the
     * scope arrives through p into r_3.
     */
    constructor(
        factory: ra.c_2?,
        current: AtomicReference<Any?>?,
        block: ra.e_2?,
        completion: ha.c_2?
    ) : super(2, completion) {
        o = 7
        q = factory
        s = current
        t = block
    }

    /**
     * Kinds 16 and 17 capture only the pager in s; p supplies the scope or the collector through
     * q.
     */
    constructor(pager: u6.v0_2?, completion: ha.c_2?, kind: Int) : super(2, completion) {
        o = kind
        s = pager
    }

    /**
     * Two-argument entry point: o1 is the invocation value and o2 the completion. It builds a
     * fresh instance through p and runs r on it with da.l_2.a.
     */
    public override fun e(o1: Any?, o2: Any?): Any? {
        when (o) {
            // Kinds 9 and 11 never finish with a value. Kind 9 throws after its block returns, and
            // kind 11 loops until a call suspends, so the result of r is discarded and the
            // suspended marker is returned instead.
            9, 11 -> {
                (p(o2 as ha.c_2?, o1) as c0_2).r(da.l_2.a)
                return ia.a_2.COROUTINE_SUSPENDED
            }
            else -> return (p(o2 as ha.c_2?, o1) as c0_2).r(da.l_2.a)
        }
    }

    /**
     * Copies the captured fields into a new instance of the same kind with the given completion;
     * p_3 starts at its default of 0. For kinds that take an argument, value goes into r_3 or q,
     * where the body later reads it as a scope, collector, flow or mode.
     */
    public override fun p(completion: ha.c_2?, value: Any?): ha.c_2 {
        when (o) {
            // Kinds 0, 2, 3, 4, 6, 8, 10 and 12 discard value, since everything they need is
            // already captured.
            0 -> return c0_2(t as ib.c_2?, s as a0.g_2?, completion)
            1 -> {
                val lambda = c0_2(s as v_2?, t as o_2?, q as a0.g_2?, completion)
                lambda.r_3 = value
                return lambda
            }
            2 -> return c0_2(s as ba.i0_2?, t as String?, completion, 2)
            3 -> return c0_2(r_3 as ba.i0_2?, q as r9.o_2?, s as z9.r_2?, t as ba.g0_2?, completion, 3)
            4 -> return c0_2(q as d.f_2?, s as ra.e_2?, t as d.e_2?, completion, 4)
            5 -> {
                val lambda = c0_2(q as db.f_2?, s as db.i0_2?, t, completion)
                lambda.r_3 = value
                return lambda
            }
            6 -> return c0_2(r_3 as db.u0_2?, q as db.f_2?, s as db.i0_2?, t, completion)
            7 -> {
                val lambda = c0_2(q as ra.c_2?, s as AtomicReference<Any?>?, t as ra.e_2?, completion)
                lambda.r_3 = value
                return lambda
            }
            8 -> return c0_2(r_3 as k2.d_2?, q as ScrollCaptureSession?, s as Rect?, t as Consumer<*>?, completion, 8)
            9 -> {
                val lambda = c0_2(q as ra.c_2?, s as l0.b_2?, t as l0.j_2?, completion, 9)
                lambda.r_3 = value
                return lambda
            }
            // Kind 10 passes r_3 through unchanged as its target, so the target is fixed when the
            // first instance is constructed, not per invocation.
            10 -> return c0_2(r_3, q as n.d_2?, s as s0.x0_2?, t as s0.x0_2?, completion, 10)
            11 -> {
                val lambda = c0_2(s as s0.x0_2?, t as n.g0_2?, completion, 11)
                // Kinds 11, 15, 16, 17 and 18 place value in q, while their bodies use r_3 for
                // other spilled locals.
                lambda.q = value
                return lambda
            }
            12 -> return c0_2(s as n0.r_2?, t as ra.e_2?, completion)
            13 -> {
                val lambda = c0_2(q as r.h_2?, s as k2_2?, t as r.d_2?, completion, 13)
                lambda.r_3 = value
                return lambda
            }
            14 -> {
                val lambda = c0_2(q as x1.v_2?, s as ra.f_2?, t as c0.q_2?, completion, 14)
                lambda.r_3 = value
                return lambda
            }
            15 -> {
                val lambda = c0_2(s as db.p_2?, t as db.x_2?, completion, 15)
                lambda.q = value
                return lambda
            }
            16 -> {
                val lambda = c0_2(s as u6.v0_2?, completion, 16)
                lambda.q = value
                return lambda
            }
            17 -> {
                val lambda = c0_2(s as u6.v0_2?, completion, 17)
                lambda.q = value
                return lambda
            }
            18 -> {
                val lambda = c0_2(s as db.g_2?, t as ra.e_2?, completion)
                lambda.q = value
                return lambda
            }
            else -> {
                // Any kind not listed above, including every value greater than 18, is rebuilt
                // here as kind 19.
                val lambda = c0_2(q as w9.h_2?, s as z.y_2?, t as s0.x0_2?, completion, 19)
                lambda.r_3 = value
                return lambda
            }
        }
    }

    /**
     * Resumes the selected body. o1 is the value produced by the last suspending call, or the
     * completion value from e on first entry. r returns the suspended marker when the body
     * suspends again, and otherwise the body's result.
     */
    public override fun r(o1: Any?): Any? {
        val emptyResult = r9.h_2.a
        // Default result for bodies without a value of their own; some branches replace it with
        // the suspended marker before returning.
        var completed: Any? = da.l_2.a
        // Read once up front; s is a val, so the same value serves every resumption.
        val captured = this.s
        val suspended = ia.a_2.COROUTINE_SUSPENDED
        when (o) {
            0 -> {
                val mutex: ib.a_2
                val block: a0.g_2?
                when (p_3) {
                    // On first entry, lock and block are copied into r_3 and q and p_3 is set
                    // before e is called on the lock, so that resuming at label 1 can restore
                    // both.
                    0 -> {
                        rb.m_2.N(o1)
                        val lock = t as ib.c_2
                        block = captured as a0.g_2?
                        r_3 = lock
                        q = block
                        p_3 = 1
                        if (lock.e(this) === suspended) {
                            return suspended
                        }
                        mutex = lock
                    }
                    // Resumed after the lock call suspended; restores the saved block and lock.
                    1 -> {
                        block = q as a0.g_2?
                        mutex = r_3 as ib.a_2
                        rb.m_2.N(o1)
                    }
                    // Resumed after the block finished. The lock's g(null) runs whether the
                    // resumed value is accepted or N throws.
                    2 -> {
                        mutex = r_3 as ib.a_2
                        try {
                            rb.m_2.N(o1)
                        } catch (e: Throwable) {
                            (mutex as ib.c_2).g(null)
                            throw e
                        }
                        (mutex as ib.c_2).g(null)
                        return completed
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // From here on, every exit path calls g(null) on the lock. The catch covers a
                // throw while starting or running the block, and the line after the try covers a
                // block that finishes without suspending.
                try {
                    val scopeBlock = a0.h_2(block, null, 2)
                    r_3 = mutex
                    // q is cleared once the block is handed over; label 2 needs only the lock
                    // back.
                    q = null
                    p_3 = 2
                    if (ab.a0_2.h(scopeBlock, this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    (mutex as ib.c_2).g(null)
                    throw e
                }
                (mutex as ib.c_2).g(null)
                return completed
            }
            1 -> {
                when (p_3) {
                    // Takes the invocation scope from r_3 and hands an e0_2 body, built from host,
                    // state, scope and block, to ab.a0_2.D along with the value at fb.n_2.a.p. The
                    // branch returns the suspended marker only if that call suspends.
                    0 -> {
                        rb.m_2.N(o1)
                        val scope = r_3 as ab.x_2?
                        ab.k0_2.a
                        val mainDispatcher = fb.n_2.a.p
                        val inner = e0_2(captured as v_2?, t as o_2?, scope, q as a0.g_2?, null, 0)
                        p_3 = 1
                        if (ab.a0_2.D(mainDispatcher, inner, this) === suspended) {
                            completed = suspended
                        }
                    }
                    // The second entry only passes the resumed value to N; nothing else runs after
                    // the call.
                    1 -> rb.m_2.N(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return completed
            }
            2 -> {
                // The state holder e is read on every entry; on resumption the local is replaced
                // by the copy saved in q.
                val viewModel = captured as ba.i0_2
                var stateFlow: c1_2 = viewModel.e
                val query = t as String?
                var response: Any? = null
                var failure: r9.n_2? = null
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        // Publishes ba.f0_2(query) before the request is made, so this state is in
                        // place while the request suspends.
                        stateFlow.n(null, ba.f0_2(query))
                        try {
                            val repository = viewModel.c
                            r_3 = stateFlow
                            q = stateFlow
                            p_3 = 1
                            response = (repository.k as n9.p_2).c(query, this)
                        } catch (e: r9.n_2) {
                            failure = e
                        }
                        if (failure == null && response === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        stateFlow = q as c1_2
                        try {
                            rb.m_2.N(o1)
                            response = o1
                        } catch (e: r9.n_2) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Chooses the state to publish. A response whose g list is non-empty becomes
                // ba.g0_2(lookup, null, 6). An empty list throws an r9.n_2 built from r9.h_2.a,
                // which is caught at once; like a failed request, it ends as ba.d0_2(query, e.k).
                val nextState: Any = if (failure == null) {
                    try {
                        val lookup = response as r9.o_2
                        if (lookup.g.isEmpty()) {
                            throw r9.n_2(emptyResult)
                        }
                        ba.g0_2(lookup, null, 6)
                    } catch (e: r9.n_2) {
                        ba.d0_2(query, e.k)
                    }
                } else {
                    ba.d0_2(query, failure.k)
                }
                // A single write of the final state, reached on success and on r9.n_2 failure
                // alike.
                stateFlow.n(null, nextState)
                return completed
            }
            3 -> {
                // Nothing is spilled in this body: loadedState, selection, previous and viewModel
                // come from fields this body never writes, so both entries rebuild the same
                // locals.
                val loadedState = t as ba.g0_2?
                val selection = captured as z9.r_2
                val previous = q as r9.o_2
                val viewModel = r_3 as ba.i0_2
                var response: Any? = null
                var failure: r9.n_2? = null
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        try {
                            val repository = viewModel.c
                            // Requests again using previous.a; label 1 resumes with the response.
                            val id = previous.a
                            p_3 = 1
                            response = (repository.k as n9.p_2).c(id, this)
                            if (response === suspended) {
                                return suspended
                            }
                        } catch (e: r9.n_2) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            rb.m_2.N(o1)
                            response = o1
                        } catch (e: r9.n_2) {
                            failure = e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val caught: r9.n_2 = failure ?: try {
                    val lookup = response as r9.o_2
                    val items = lookup.g
                    // The selection's a must be found among the new items as an r9.d_2. Otherwise
                    // the refresh takes the r9.n_2 failure path.
                    if (ea.m_2.f0(selection.a, items) !is r9.d_2) {
                        throw r9.n_2(emptyResult)
                    }
                    // If the published state is no longer loadedState, the fresh result is
                    // dropped, so a newer state is not overwritten.
                    if (viewModel.e.getValue() !== loadedState) {
                        return completed
                    }
                    // h is replaced only while it still refers to previous; any other value there
                    // is left untouched.
                    if (viewModel.h === previous) {
                        viewModel.h = lookup
                    }
                    val stateFlow = viewModel.e
                    val offset = selection.b
                    // Negative offsets are clamped to zero: an offset of -40 becomes 0, while 120
                    // stays 120.
                    val clampedOffset = if (offset < 0L) 0L else offset
                    val updated = z9.r_2(selection.a, clampedOffset, selection.c)
                    stateFlow.n(null, ba.g0_2(lookup, updated, 4))
                    return completed
                } catch (e: r9.n_2) {
                    e
                }
                // The failure is published only while loadedState is still current; otherwise it
                // is dropped, again so that a newer state is not overwritten.
                if (viewModel.e.getValue() === loadedState) {
                    val stateFlow = viewModel.e
                    val id = previous.a
                    stateFlow.n(null, ba.d0_2(id, caught.k))
                }
                return completed
            }
            4 -> {
                val progressCollected: sa.q_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        // When a on the captured d.f_2 is false, the body ends at once and the
                        // handler is never called.
                        if (!(q as d.f_2).a) {
                            return completed
                        }
                        // A fresh sa.q_2 holder is given to the d.d_2 tracker that wraps the
                        // progress flow; the same holder's k is checked once the handler returns.
                        progressCollected = sa.q_2()
                        val handler = captured as ra.e_2
                        val progress = db.q0_2.i((t as d.e_2).m as cb.c_2)
                        val tracker = d.d_2(progressCollected, null, 0)
                        val progressFlow = db.n_2(progress, tracker)
                        r_3 = progressCollected
                        p_3 = 1
                        if (handler.e(progressFlow, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        progressCollected = r_3 as sa.q_2
                        rb.m_2.N(o1)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after the handler returns, on either entry. If k is still false, the
                // body throws IllegalStateException.
                if (!progressCollected.k) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return completed
            }
            5 -> {
                val producer = captured as eb.b_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        // The ordinal of the invocation argument picks the action: 0 collects
                        // upstream into the producer, 1 does nothing, 2 hands the initial value to
                        // the producer, and any other ordinal throws ab.p_2.
                        when ((r_3 as db.s0_2).ordinal) {
                            0 -> {
                                val upstream = q as db.f_2
                                p_3 = 1
                                if (upstream.b(producer as db.g_2, this) === suspended) {
                                    completed = suspended
                                }
                            }
                            1 -> {}
                            2 -> {
                                val initial = t
                                // db.q0_2.a is compared by identity. When initial is exactly that
                                // object, k() is called on the producer instead of m(initial).
                                if (initial === db.q0_2.a) {
                                    (producer as db.i0_2).k()
                                } else {
                                    (producer as db.i0_2).m(initial)
                                }
                            }
                            else -> throw ab.p_2()
                        }
                    }
                    // Only ordinal 0 can suspend, so label 1 means the upstream collection has
                    // finished.
                    1 -> rb.m_2.N(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return completed
            }
            6 -> {
                val upstream = q as db.f_2
                val producer = captured as eb.b_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        val started = r_3 as db.u0_2
                        // The start strategy is matched by identity. db.t0_2.a collects upstream
                        // at once (label 1). db.t0_2.b first waits on the producer's i() value
                        // (label 2) and then collects (label 3). Any other strategy maps i()
                        // through its a method into a command flow, handled at label 4.
                        if (started === db.t0_2.a) {
                            p_3 = 1
                            if (upstream.b(producer as db.g_2, this) === suspended) {
                                return suspended
                            }
                            return completed
                        }
                        if (started !== db.t0_2.b) {
                            val commands = db.q0_2.j(started.a(producer.i()))
                            // Each command from that flow is run through this kind-5 body, whose
                            // ordinal switch decides whether to collect, skip or pass on the
                            // initial value.
                            val commandCollector = c0_2(upstream, producer as db.i0_2, t, null)
                            p_3 = 4
                            if (db.q0_2.g(commands, commandCollector, this) === suspended) {
                                return suspended
                            }
                            return completed
                        }
                        val subscriptions = producer.i()
                        // db.b0_2(2, null) is handed to db.q0_2.m together with the i() value; the
                        // body moves on to label 2 once that call returns.
                        val hasSubscribers = db.b0_2(2, null)
                        p_3 = 2
                        if (db.q0_2.m(subscriptions, hasSubscribers, this) === suspended) {
                            return suspended
                        }
                    }
                    // Labels 1, 3 and 4 follow the last suspending call of their path, so resuming
                    // there only passes the result to N and completes.
                    1, 3, 4 -> {
                        rb.m_2.N(o1)
                        return completed
                    }
                    2 -> rb.m_2.N(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only on the db.t0_2.b path, either after label 2 resumes or when the
                // wait returned without suspending.
                p_3 = 3
                if (upstream.b(producer as db.g_2, this) !== suspended) {
                    return completed
                }
                completed = suspended
                return completed
            }
            7 -> {
                // The AtomicReference holds at most one e1.t_2 entry pairing a job with a value.
                // Each run installs its own entry and removes it when done.
                val current = captured as AtomicReference<Any?>
                val entry: e1.t_2
                var outcome: Any? = null
                when (p_3) {
                    0, 1 -> {
                        if (p_3 == 0) {
                            rb.m_2.N(o1)
                            val scope = r_3 as ab.x_2
                            // A job is taken from the scope's context through ab.a0_2.n, and the
                            // factory in q is called with the scope to get this run's value.
                            val job = ab.a0_2.n(scope.j())
                            val value = (q as ra.c_2).b(scope)
                            entry = e1.t_2(job, value)
                            // getAndSet installs this entry atomically. A run that replaced an
                            // earlier entry passes that entry's job to ab.a0_2.g and waits for the
                            // call before running the block.
                            val previous = current.getAndSet(entry) as e1.t_2?
                            if (previous != null) {
                                val previousJob = previous.a
                                r_3 = entry
                                p_3 = 1
                                if (ab.a0_2.g(previousJob, this) === suspended) {
                                    return suspended
                                }
                            }
                        } else {
                            // Resumed after waiting on the previous job; the entry was saved in
                            // r_3.
                            entry = r_3 as e1.t_2
                            rb.m_2.N(o1)
                        }
                        try {
                            val block = t as ra.e_2
                            val value = entry.b
                            r_3 = entry
                            p_3 = 2
                            // The block receives the value stored in the entry. r_3 keeps the
                            // entry so that label 2 can remove it from the slot.
                            outcome = block.e(value, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            // Clear the slot only if it still holds this entry.
                            while (!current.compareAndSet(entry, null) && current.get() === entry) {
                            }
                            throw e
                        }
                    }
                    2 -> {
                        entry = r_3 as e1.t_2
                        try {
                            rb.m_2.N(o1)
                            outcome = o1
                        } catch (e: Throwable) {
                            while (!current.compareAndSet(entry, null) && current.get() === entry) {
                            }
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Normal completion runs the same removal. The loop repeats only while
                // compareAndSet fails yet the slot still reads this entry, and it stops as soon as
                // the slot holds another entry or null.
                while (!current.compareAndSet(entry, null) && current.get() === entry) {
                }
                // Returns whatever the block returned, on both the direct and the resumed path.
                return outcome
            }
            8 -> {
                val captureResult: Any?
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        val callback = r_3 as k2.d_2?
                        val session = q as ScrollCaptureSession?
                        val rect = captured as Rect
                        // The Rect is copied edge for edge into an a3.k_2; for example, Rect(0,
                        // 10, 200, 300) becomes a3.k_2(0, 10, 200, 300).
                        val bounds = a3.k_2(rect.left, rect.top, rect.right, rect.bottom)
                        p_3 = 1
                        // The callback, session and bounds go to k2.d_2.a. Its result, whether
                        // returned directly or resumed at label 1, is what gets passed on below.
                        captureResult = k2.d_2.a(callback, session, bounds, this)
                        if (captureResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        rb.m_2.N(o1)
                        captureResult = o1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The result, which may be null, is converted by l1.d0_2.t and given to the
                // Consumer exactly once. If the call throws, the Consumer is never called.
                val bounds = captureResult as a3.k_2?
                (t as Consumer<Any?>).accept(l1.d0_2.t(bounds))
                return completed
            }
            9 -> {
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        val pointerScope = r_3 as e2.s0_2?
                        val onEvent = q as ra.c_2?
                        val source = captured as l0.b_2?
                        val target = t as l0.j_2?
                        val block = a4.b_2(pointerScope, onEvent, source, target, null, 4)
                        p_3 = 1
                        if (ab.a0_2.h(block, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rb.m_2.N(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // After the block ends, on either label, the branch throws ab.p_2 instead of
                // returning.
                throw ab.p_2()
            }
            10 -> {
                val animatable = q as n.d_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        // If the target already equals the animatable's e value according to
                        // sa.j_2.a, nothing runs and the listener is not called.
                        if (sa.j_2.a(r_3, animatable.e.getValue())) {
                            return completed
                        }
                        val target = r_3
                        val specState: m2_2 = captured as s0.x0_2
                        n.f_2.a
                        // The spec is read from the captured state at the moment the call starts.
                        val spec = specState.getValue() as n.k_2?
                        p_3 = 1
                        if (n.d_2.c(q as n.d_2, target, spec, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> rb.m_2.N(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The listener is read only after the call finishes, so the listener held at that
                // point receives animatable.d(); a null listener is skipped.
                val listenerState: m2_2 = t as s0.x0_2
                n.f_2.a
                val listener = listenerState.getValue() as ra.c_2?
                if (listener != null) {
                    listener.b(animatable.d())
                }
                return completed
            }
            11 -> {
                val scope: ab.x_2?
                val scale: sa.r_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        scope = q as ab.x_2?
                        scale = sa.r_2()
                        scale.k = 1.0f
                    }
                    1 -> {
                        scale = r_3 as sa.r_2
                        scope = q as ab.x_2?
                        rb.m_2.N(o1)
                        // After a frame resumes at label 1, a k of exactly 0.0f makes the body
                        // wait through db.q0_2.m on the db.i_2 flow with n.f0_2 before the next
                        // frame block.
                        if (scale.k == 0.0f) {
                            val frames = db.i_2(d3_2(a0.a_2(19, scope), null))
                            val isActive = n.f0_2(2, null)
                            q = scope
                            r_3 = scale
                            p_3 = 2
                            if (db.q0_2.m(frames, isActive, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    2 -> {
                        scale = r_3 as sa.r_2
                        scope = q as ab.x_2?
                        rb.m_2.N(o1)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Endless loop: each pass builds a c0.r_2 frame block over the captured state, t,
                // the scale holder and the scope, runs it through s0.b_2.p(i()).D, and repeats.
                // The loop is left only when a call suspends, so the branch always ends by
                // returning the suspended marker.
                while (true) {
                    val frameBlock = c0.r_2(captured as s0.x0_2?, t as n.g0_2?, scale, scope, 2)
                    // scope and scale are saved before every call, because both labels 1 and 2
                    // resume at the top of the body and restore them from q and r_3.
                    q = scope
                    r_3 = scale
                    p_3 = 1
                    if (i().y(a2_2.k) != null) {
                        throw ClassCastException()
                    }
                    if (s0.b_2.p(i()).D(frameBlock, this) === suspended) {
                        break
                    }
                    if (scale.k == 0.0f) {
                        val frames = db.i_2(d3_2(a0.a_2(19, scope), null))
                        val isActive = n.f0_2(2, null)
                        q = scope
                        r_3 = scale
                        p_3 = 2
                        if (db.q0_2.m(frames, isActive, this) === suspended) {
                            break
                        }
                    }
                }
                return suspended
            }
            12 -> {
                val mutex: ib.a_2
                var classifier: TextClassifier? = null
                when (p_3) {
                    0, 1 -> {
                        val manager: n0.r_2
                        if (p_3 == 0) {
                            rb.m_2.N(o1)
                            manager = captured as n0.r_2
                            // The manager's e lock is awaited first, with the lock and manager
                            // saved so label 1 can restore them.
                            val lock = manager.e
                            mutex = lock
                            r_3 = mutex
                            q = manager
                            p_3 = 1
                            if (lock.e(this) === suspended) {
                                return suspended
                            }
                        } else {
                            manager = q as n0.r_2
                            mutex = r_3 as ib.a_2
                            rb.m_2.N(o1)
                        }
                        try {
                            classifier = manager.f
                            // A null or destroyed TextClassifier is replaced through ba.a0_2, run
                            // by ab.a0_2.F with 300L; a classifier that exists and is not
                            // destroyed is reused as is.
                            if (classifier == null || classifier.isDestroyed) {
                                val create = ba.a0_2(manager, null, 4)
                                r_3 = mutex
                                q = null
                                p_3 = 2
                                val created = ab.a0_2.F(300L, create, this)
                                if (created === suspended) {
                                    return suspended
                                }
                                classifier = created as TextClassifier?
                            }
                        } catch (e: Throwable) {
                            (mutex as ib.c_2).g(null)
                            throw e
                        }
                    }
                    2 -> {
                        mutex = r_3 as ib.a_2
                        try {
                            rb.m_2.N(o1)
                            classifier = o1 as TextClassifier?
                        } catch (e: Throwable) {
                            (mutex as ib.c_2).g(null)
                            throw e
                        }
                    }
                    3 -> {
                        rb.m_2.N(o1)
                        // Label 3 returns the resumed value as the body's result.
                        return o1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (mutex as ib.c_2).g(null)
                // The lock was released on the line above, so this step runs outside it: a block
                // built from the classifier and the action in t is passed to ab.a0_2.F with 200L.
                val block = a0.h_2(classifier, t as ra.e_2?, null)
                r_3 = null
                q = null
                p_3 = 3
                val outcome = ab.a0_2.F(200L, block, this)
                // The result of that call is returned directly when it does not suspend.
                if (outcome !== suspended) {
                    return outcome
                }
                return suspended
            }
            13 -> {
                val node = q as r.h_2
                val animator = node.C
                var cancellation: CancellationException? = null
                // Only labels 0 and 1 exist. On first entry a job is taken from the invocation
                // scope and passed into the block built below.
                val state = p_3
                var job: b1_2? = null
                if (state == 0) {
                    rb.m_2.N(o1)
                    job = ab.a0_2.n((r_3 as ab.x_2).j())
                } else if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    if (state == 0) {
                        // H is set true for the duration of the call on node.z; on every exit path
                        // below it is reset to false, together with E.
                        node.H = true
                        val scrollableState: r1_2 = node.z
                        val priority = p.j0_2.Default
                        val block = a4.b_2(captured as k2_2?, node, t as r.d_2?, job, null, 7)
                        p_3 = 1
                        // Runs the a4.b_2 block through node.z.f with p.j0_2.Default; label 1
                        // resumes after it.
                        if (scrollableState.f(priority, block, this) === suspended) {
                            return suspended
                        }
                    } else {
                        rb.m_2.N(o1)
                    }
                    // animator.b() runs only after a normal finish; a throw from it is handled by
                    // the catches like any other failure.
                    animator.b()
                } catch (e: CancellationException) {
                    // A CancellationException is passed on to animator.a. Any other Throwable
                    // leads to animator.a(null), because cancellation is still null in that
                    // handler.
                    cancellation = e
                    node.H = false
                    animator.a(cancellation)
                    node.E = false
                    throw e
                } catch (e: Throwable) {
                    node.H = false
                    animator.a(cancellation)
                    node.E = false
                    throw e
                }
                // On a normal finish, the flags are reset and animator.a(null) follows
                // animator.b().
                node.H = false
                animator.a(null)
                node.E = false
                return completed
            }
            14 -> {
                val transformable = q as x1.v_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        val scope = r_3 as ab.x_2?
                        val detector = r.z0_2(transformable)
                        val onEvent = captured as ra.f_2?
                        val gestureState = t as c0.q_2?
                        val block = x1_2(scope, onEvent, gestureState, detector, null)
                        p_3 = 1
                        if (r.a2_2.c(transformable, block, this) === suspended) {
                            completed = suspended
                        }
                    }
                    1 -> rb.m_2.N(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return completed
            }
            15 -> {
                val previousKey: sa.u_2
                val collector: db.g_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        collector = q as db.g_2
                        // Holder for the key, starting at null; it is shared with the db.u_2
                        // collector built below.
                        previousKey = sa.u_2()
                        previousKey.k = null
                        q = collector
                        r_3 = previousKey
                        p_3 = 1
                        // Emits null to the collector before anything from upstream; label 1
                        // resumes after that emission.
                        if (collector.g(null, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        previousKey = r_3 as sa.u_2
                        collector = q as db.g_2
                        rb.m_2.N(o1)
                    }
                    2 -> {
                        rb.m_2.N(o1)
                        return completed
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val upstream = captured as db.p_2
                val keySelector = t as db.x_2?
                val distinctCollector = db.u_2(previousKey, keySelector, collector)
                q = null
                r_3 = null
                p_3 = 2
                if (upstream.b(distinctCollector, this) !== suspended) {
                    return completed
                }
                completed = suspended
                return completed
            }
            16 -> {
                val pager = captured as u6.v0_2
                val scope: b2_2?
                val holder: u6.w0_2
                val lock: ib.c_2
                when (p_3) {
                    0, 2 -> {
                        if (p_3 == 0) {
                            rb.m_2.N(o1)
                            scope = q as b2_2?
                            if (!pager.f.compareAndSet(false, true)) {
                                throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                            }
                            // Three coroutines are launched in the invocation scope: one built
                            // from the pager and the scope, and two built around the same new
                            // channel from cb.j_2.a(0, 6, null).
                            ab.a0_2.u(scope, null, null, r.u0_2(pager, scope, null, 7), 3)
                            val channel = cb.j_2.a(0, 6, null)
                            ab.a0_2.u(scope, null, null, r.u0_2(pager, channel, null, 8), 3)
                            ab.a0_2.u(scope, null, null, a0.g_2(channel, pager, null, 28), 3)
                            q = scope
                            r_3 = null
                            t = null
                            p_3 = 2
                            // Then waits on pager.f(this). r_3 and t were cleared just before, so
                            // only the scope survives to label 2.
                            if (pager.f(this) === suspended) {
                                return suspended
                            }
                        } else {
                            scope = q as b2_2?
                            rb.m_2.N(o1)
                        }
                        // Label 2 and an f call that did not suspend both continue here. The
                        // holder's lock is awaited, with the scope, holder and lock saved for
                        // label 3.
                        holder = pager.h
                        lock = holder.a
                        q = scope
                        r_3 = holder
                        t = lock
                        p_3 = 3
                        if (lock.e(this) === suspended) {
                            return suspended
                        }
                    }
                    3 -> {
                        lock = t as ib.c_2
                        holder = r_3 as u6.w0_2
                        scope = q as b2_2?
                        rb.m_2.N(o1)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The REFRESH value is read from holder.b.j while the lock is held, and the
                // finally releases the lock even if x throws.
                val refreshState: u6.u_2 = try {
                    holder.b.j.x(u6.w_2.REFRESH)
                } finally {
                    lock.g(null)
                }
                // Unless that value is a u6.r_2, u6.v0_2.d is called with the pager and the scope
                // after the lock is released.
                if (refreshState !is u6.r_2) {
                    u6.v0_2.d(pager, scope)
                }
                return completed
            }
            17 -> {
                val collector: db.g_2
                val lock: ib.c_2
                val holder: u6.w0_2
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        collector = q as db.g_2
                        // The pager's holder lock is awaited before reading, with the collector,
                        // lock and holder saved for label 1.
                        holder = (captured as u6.v0_2).h
                        lock = holder.a
                        q = holder
                        t = lock
                        r_3 = collector
                        p_3 = 1
                        if (lock.e(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        collector = r_3 as db.g_2
                        lock = t as ib.c_2
                        holder = q as u6.w0_2
                        rb.m_2.N(o1)
                    }
                    2 -> {
                        rb.m_2.N(o1)
                        return completed
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The snapshot from holder.b.j.a0() is taken while the lock is held, and the
                // finally releases the lock whether or not a0 throws.
                val snapshot: u6.v_2 = try {
                    holder.b.j.a0()
                } finally {
                    lock.g(null)
                }
                // The snapshot is wrapped in u6.b0_2 and emitted only after the lock is released,
                // so the lock is not held during the emission. The fields are cleared because
                // label 2 restores nothing.
                val event = u6.b0_2(snapshot, null)
                q = null
                t = null
                r_3 = null
                p_3 = 2
                if (collector.g(event, this) !== suspended) {
                    return completed
                }
                completed = suspended
                return completed
            }
            18 -> {
                val iterator: cb.b_2
                val job: b1_2
                var hasNext: Any?
                when (p_3) {
                    0, 2 -> {
                        if (p_3 == 0) {
                            rb.m_2.N(o1)
                            val scope = q as ab.x_2?
                            val channel = cb.j_2.a(0, 6, null)
                            job = ab.a0_2.u(scope, null, null, r.u0_2(channel, t as ra.e_2?, null), 3)
                            iterator = cb.b_2(channel)
                        } else {
                            iterator = r_3 as cb.b_2
                            job = q as b1_2
                            rb.m_2.N(o1)
                        }
                        q = job
                        r_3 = iterator
                        p_3 = 1
                        // Labels 0 and 2 both reach this hasNext call on the iterator; label 1
                        // resumes with its Boolean result.
                        hasNext = iterator.b(this)
                        if (hasNext === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        iterator = r_3 as cb.b_2
                        job = q as b1_2
                        rb.m_2.N(o1)
                        hasNext = o1
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    // When the iterator reports no further element, c(null) is called on the
                    // launched job and the body completes.
                    if (!(hasNext as Boolean)) {
                        job.c(null)
                        return completed
                    }
                    val element = iterator.c()
                    val collector = captured as db.g_2
                    q = job
                    r_3 = iterator
                    p_3 = 2
                    // Each element goes to the captured collector. Label 2 resumes after the
                    // emission and continues with the next hasNext call.
                    if (collector.g(element, this) === suspended) {
                        return suspended
                    }
                    q = job
                    r_3 = iterator
                    p_3 = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
            }
            else -> {
                // The flow is the invocation argument placed in r_3 by p. r_3 is cleared before
                // the call, so it is not kept while the body waits.
                val flow = r_3 as db.f_2?
                when (p_3) {
                    0 -> {
                        rb.m_2.N(o1)
                        val handler = q as w9.h_2
                        // The handler in q is given the flow, true and an n9.h_2 block built from
                        // the handler, s and t. The branch returns the suspended marker only if
                        // that call suspends.
                        val block = n9.h_2(handler, captured as z.y_2?, t as s0.x0_2?, null, 1)
                        r_3 = null
                        p_3 = 1
                        if (handler.b(flow, true, block, this) === suspended) {
                            completed = suspended
                        }
                    }
                    1 -> rb.m_2.N(o1)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return completed
            }
        }
    }
}
