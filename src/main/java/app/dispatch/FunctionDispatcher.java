/*
 * Implements one Function2 whose body is chosen on each call by the kind fixed at construction:
 * kinds 0 to 13 each have a case, and any other kind runs the delimiter case at the end. Each case
 * casts target, first and second to the types it needs, so pairing a kind with the wrong target or
 * arguments fails with ClassCastException at the first cast. Most cases forward to target, while
 * cases 4, 10 and 11 act on a set of changes. Nothing is kept between calls apart from the two
 * final fields.
 */
package app.dispatch;

import android.graphics.RectF;

import app.history.HistoryScreenKt;
import app.media.player.PlaybackResume;
import app.media3.HistoryEntry;

import app.playback.jobs.j1_2;
import app.playback.jobs.x0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import n0.w0_2;

import app.viewmodel.k1_2;

import s0.p1_2;
import s0.q1_2;
import s0.t1_2;
import s0.w1_2;

import za.c1_2;
import za.v0_2;

// Several two-argument callbacks share this class; kind selects which body runs.
public final class FunctionDispatcher implements Function2 {
    public final int kind;
    /**
     * The object each case casts and works on; its type depends on kind, for example a Function1
     * for kind 0 and a char array for the default case.
     */
    public final Object target;

    /**
     * The first argument is ignored, so this behaves like the two-argument constructor.
     */
    public FunctionDispatcher(int unused, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result = null;
        switch (kind) {
            case 0: {
                // Kind 0 wraps the Long and Boolean in a PlaybackResume, always with 0 as its
                // first argument, and returns whatever the target returns for it.
                Function1 onSelect = (Function1) target;
                long longValue = (Long) first;
                boolean booleanValue = (Boolean) second;
                PlaybackResume playbackResume = new PlaybackResume(0, longValue, booleanValue);
                Object selected = onSelect.invoke(playbackResume);
                return selected;
            }
            case 1: {
                // Kind 1 calls the target with the scope and value, then requires each non-null
                // item of the returned list to pass scope.l's c check; when scope.l is null every
                // item passes.
                Function2 save = (Function2) target;
                b1.b_2 scope = (b1.b_2) first;
                Object saved = save.invoke(scope, second);
                int size = ((List) saved).size();
                for (int index = 0; index < size; index++) {
                    Object item = ((List) saved).get(index);
                    if (item != null) {
                        b1.f_2 registry = scope.l;
                        if (registry != null && !registry.c(item)) {
                            throw new IllegalArgumentException("item at index " + index + " can't be saved: " + item);
                        }
                    }
                }
                // An empty list returns null rather than an empty copy; a non-empty list is copied
                // into a new ArrayList.
                if (!((List) saved).isEmpty()) {
                    result = new ArrayList((Collection) saved);
                }
                return result;
            }
            case 2: {
                w0_2 content = (w0_2) target;
                s0.r_2 composer = (s0.r_2) first;
                x0_2.g(content, composer, s0.b_2.x(1));
                return Unit.INSTANCE;
            }
            case 3: {
                j1_2 state = (j1_2) target;
                x1.s_2 change = (x1.s_2) first;
                state.e(((k1.b_2) second).a);
                return Unit.INSTANCE;
            }
            case 4: {
                c1.x_2 observer = (c1.x_2) target;
                Set changes = (Set) first;
                c1.g_2 snapshot = (c1.g_2) second;
                // Kind 4 merges the changed set into observer.b without a lock, using
                // compare-and-set so concurrent callers do not drop each other's changes.
                AtomicReference pending = observer.b;
                while (true) {
                    Object old = pending.get();
                    Collection updated;
                    // A null slot takes the set itself, a stored set is joined with the new one,
                    // and a stored list gets the new set appended; any other stored value ends the
                    // call with an exception.
                    if (old == null) {
                        updated = (Collection) changes;
                    } else if (old instanceof Set) {
                        updated = da.n_2.K(new Set[]{(Set) old, changes});
                    } else if (old instanceof List) {
                        updated = da.m_2.t0((Collection) old, da.n_2.J(changes));
                    } else {
                        s0.s_2.d("Unexpected notification");
                        throw new c7.c_2();
                    }
                    // Retry the swap while the stored value is unchanged; otherwise recompute from the new one
                    do {
                        // Only after a successful swap, and only if observer.b() is true, is
                        // observer.a.b given a new a0.a_2 built from 7 and the observer.
                        if (pending.compareAndSet(old, updated)) {
                            if (observer.b()) {
                                observer.a.b(new a0.a_2(7, observer));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (pending.get() == old);
                }
            }
            case 5: {
                // Kind 5 takes a running count and one element and compares the element with the
                // one stored under the same key in collector.o.
                db.p_2 collector = (db.p_2) target;
                int count = (Integer) first;
                ga.f_2 element = (ga.f_2) second;
                ga.g_2 key = element.getKey();
                ga.f_2 collectElement = collector.o.A(key);
                // For this key the element's job is walked up through eb.q_2 parents until it
                // reaches the collector's job, a job that is not an eb.q_2, or a missing parent;
                // stopping anywhere but the collector's job throws the flow-invariant error.
                if (key == za.q_2.l) {
                    v0_2 collectJob = (v0_2) collectElement;
                    v0_2 job = (v0_2) element;
                    while (job != null) {
                        if (job == collectJob || !(job instanceof eb.q_2)) {
                            result = job;
                            break;
                        }
                        eb.q_2 scopeCoroutine = (eb.q_2) job;
                        za.j_2 parentHandle = (za.j_2) c1_2.l.get(scopeCoroutine);
                        if (parentHandle != null) {
                            job = parentHandle.getParent();
                            continue;
                        }
                        job = null;
                    }
                    if (result != collectJob) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    // A match adds 1 only when the collector has a job under this key, so two null
                    // jobs leave the count unchanged.
                    if (collectJob != null) {
                        count++;
                    }
                    return count;
                }
                // For other keys a different element returns Integer.MIN_VALUE; adding 1 for each
                // of three later matches still leaves a negative count.
                if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }
                return count + 1;
            }
            case 6: {
                n.f0_2 node = (n.f0_2) target;
                s0.r_2 composer = (s0.r_2) first;
                node.a(s0.b_2.x(1), composer);
                return Unit.INSTANCE;
            }
            case 7: {
                n4.d_2 strategy = (n4.d_2) target;
                RectF textBounds = (RectF) first;
                RectF area = (RectF) second;
                // Kind 7 converts both rectangles with l1.d0_2.z and picks the test by strategy.k:
                // 12 uses bounds.f(region), any other value tests one point of bounds.
                k1.c_2 bounds = l1.d0_2.z(textBounds);
                k1.c_2 region = l1.d0_2.z(area);
                switch (strategy.k) {
                    case 12:
                        boolean overlaps = bounds.f(region);
                        result = overlaps;
                        break;
                    default:
                        // The long from bounds.a() is read as two float bit patterns, the high 32
                        // bits as x and the low 32 bits as y.
                        long point = bounds.a();
                        float x = Float.intBitsToFloat((int) (point >> 32));
                        float y = Float.intBitsToFloat((int) (point & 4294967295L));
                        // The upper bounds are exclusive: with region.a 0, region.b 0, region.c 10
                        // and region.d 10, point (0, 5) passes and (10, 5) fails.
                        boolean inside = x >= region.a & x < region.c & y >= region.b & y < region.d;
                        result = inside;
                        break;
                }
                return result;
            }
            case 8: {
                k1_2 node = (k1_2) target;
                float deltaX = (Float) first;
                float deltaY = (Float) second;
                // Kind 8 returns Boolean.TRUE right after this call, whatever the call returns.
                za.v_2.u(node.w0(), null, null, new r.j1_2(node, deltaX, deltaY, null), 3);
                return Boolean.TRUE;
            }
            case 9: {
                a1.n_2 dispatcher = (a1.n_2) target;
                // The three type checks are independent, so an object of several of these types
                // goes through each matching branch in order.
                if (second instanceof s0.j_2) {
                    s0.j_2 lifecycleNode = (s0.j_2) second;
                    k.l0_2 nodes = dispatcher.h;
                    if (nodes == null) {
                        k.l0_2 empty = k.s0_2.a;
                        nodes = new k.l0_2();
                        dispatcher.h = nodes;
                    }
                    nodes.j(lifecycleNode);
                    dispatcher.f.b(lifecycleNode);
                }
                if (second instanceof w1_2) {
                    dispatcher.e((w1_2) second);
                }
                if (second instanceof p1_2) {
                    ((p1_2) second).d();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                t1_2 recomposer = (t1_2) target;
                Set applied = (Set) first;
                c1.g_2 snapshot = (c1.g_2) second;
                // Kind 10 records applied objects only while holding recomposer.b and only when
                // the state from recomposer.t compares at or above q1_2.Idle; otherwise nothing is
                // recorded or resumed.
                synchronized (recomposer.b) {
                    if (((q1_2) recomposer.t.getValue()).compareTo(q1_2.Idle) >= 0) {
                        k.l0_2 invalidations = recomposer.g;
                        // A u0.d_2 has its backing scatter set read slot by slot; any other set is
                        // iterated with the same filter.
                        if (applied instanceof u0.d_2) {
                            k.l0_2 scatter = ((u0.d_2) applied).k;
                            Object[] elements = scatter.b;
                            long[] metadata = scatter.a;
                            int last = metadata.length - 2;
                            // Walk the occupied slots of each metadata group of the scatter set
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long word = metadata[group];
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group but the last has 8 slots; for the last,
                                        // group minus last is 0, the shift gives 1, 7 slots are
                                        // read and the walk stops. With 3 metadata words last is
                                        // 1, so group 0 reads 8 slots and group 1 reads 7.
                                        int slots = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A slot is read only when its low control byte is
                                            // below 128, at index group times 8 plus slot, so
                                            // group 1 slot 3 reads element 11; shifting the word
                                            // by 8 then brings up the next byte.
                                            if ((word & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                // Objects that are not c1.c0_2 are always recorded;
                                                // a c1.c0_2 only when e(1) returns true.
                                                if (!(element instanceof c1.c0_2) || ((c1.c0_2) element).e(1)) {
                                                    invalidations.a(element);
                                                }
                                            }
                                            word >>= 8;
                                        }
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : applied) {
                                if (!(element instanceof c1.c0_2) || ((c1.c0_2) element).e(1)) {
                                    invalidations.a(element);
                                }
                            }
                        }
                        // The result of recomposer.w() is resumed with Unit after the lock is
                        // released, so that call runs without holding recomposer.b.
                        result = recomposer.w();
                    }
                }
                if (result != null) {
                    ((za.g_2) result).h(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Kind 11 sends the whole changed set once, as soon as one element qualifies (any
                // non-c1.c0_2, or a c1.c0_2 whose e(4) is true), then returns; if none qualifies
                // nothing is sent.
                bb.r_2 channel = (bb.c_2) target;
                Set changed = (Set) first;
                c1.g_2 snapshot = (c1.g_2) second;
                if (changed instanceof u0.d_2) {
                    k.l0_2 scatter = ((u0.d_2) changed).k;
                    Object[] elements = scatter.b;
                    long[] metadata = scatter.a;
                    int last = metadata.length - 2;
                    // Walk the occupied slots of each metadata group of the scatter set
                    if (last >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - last) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        if (!(element instanceof c1.c0_2) || ((c1.c0_2) element).e(4)) {
                                            channel.a(changed);
                                            return Unit.INSTANCE;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == last) {
                                break;
                            }
                            group++;
                        }
                    }
                } else {
                    Iterator<Object> iterator = ((Iterable) changed).iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        if (!(element instanceof c1.c0_2) || ((c1.c0_2) element).e(4)) {
                            channel.a(changed);
                            return Unit.INSTANCE;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                e1.g_2 alignment = (e1.g_2) target;
                a3.l_2 size = (a3.l_2) first;
                a3.m_2 layoutDirection = (a3.m_2) second;
                long high = 0;
                // Kind 12 asks the alignment for an offset from 0 and the low 32 bits of size.a,
                // then packs it into the low 32 bits with 0 above; an offset of 5 gives 5, and a
                // negative offset keeps its bit pattern through the mask.
                int offsetY = alignment.a(0, (int) (size.a & 4294967295L));
                long shifted = high << 32;
                return new a3.j_2((offsetY & 4294967295L) | shifted);
            }
            case 13: {
                HistoryScreenKt.thumbnail((HistoryEntry) target, (s0.r_2) first, s0.b_2.x(1));
                return Unit.INSTANCE;
            }
            default: {
                char[] delimiters = (char[]) target;
                CharSequence charSequence = (CharSequence) first;
                int startIndex = (Integer) second;
                // A null char sequence fails here before xa.i_2.Y is called.
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                int index = xa.i_2.Y(charSequence, delimiters, startIndex, false);
                // A non-negative index becomes Pair(index, 1), so 4 gives Pair(4, 1); a negative
                // one leaves result null.
                if (index >= 0) {
                    Integer charIndex = index;
                    Integer matchLength = 1;
                    result = new Pair(charIndex, matchLength);
                }
                return result;
            }
        }
    }

    public FunctionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
