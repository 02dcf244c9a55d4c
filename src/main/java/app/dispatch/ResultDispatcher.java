/*
 * Runs one of many small, unrelated actions chosen by an integer case index fixed at construction,
 * using the two stored objects as that action's inputs. Each call to a() casts target and payload
 * to the types the chosen case expects, does the work, and returns either a computed value or the
 * shared unit object. The actions include writing a text value into a state holder only when it
 * differs, searching a slot table for an object, sending a text classification's intent, decoding
 * an image into a Drawable, and resetting a gallery screen before navigating home. Any Throwable
 * raised inside is rethrown unchanged through sneakyThrow.
 */
package app.dispatch;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import app.media3.HistoryEntry;
import app.navigation.Destination;
import app.navigation.NavViewModel;

import app.playback.jobs.b1_2;
import app.playback.jobs.g2;
import app.playback.jobs.l1_2;

import app.animation.c1_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;

import n0.w0_2;
import n0.y0_2;

import s0.a2_2;
import s0.c2_2;
import s0.w1_2;
import s0.x0_2;
import s0.z1_2;


public final class ResultDispatcher implements qa.a_2 {
    /**
     * Second input of the selected action; its runtime type must match what caseIndex expects,
     * otherwise a() fails with ClassCastException.
     */
    public final Object payload;
    public final Object target;
    /**
     * Selects the branch in a(); an index with no case of its own, such as 12 or anything above
     * 18, runs the default branch.
     */
    public final int caseIndex;

    /**
     * Stores the inputs without any checks, so the caller must pair caseIndex with a target and
     * payload of the right types.
     */
    public ResultDispatcher(int caseIndex, Object target, Object payload) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Computes the result afresh on every call; only cases 4, 13, 14 and 16 write state into the
     * target objects, and calling them again overwrites the earlier result.
     */
    @Override
    public final Object a() {
        // The whole switch sits inside this try so that checked exceptions, such as those from
        // case 7's send() or case 8's decoding, can leave a() through sneakyThrow.
        try {
            // Case 2 returns this list whenever the search is skipped or finds nothing; cases with
            // no value of their own return unit.
            List emptyList = da.u_2.k;
            ca.l_2 unit = ca.l_2.a;
            switch (this.caseIndex) {
                case 0: {
                    qa.c_2 callback = (qa.c_2) this.target;
                    callback.b(((ExtractionItem) this.payload).extraction);
                    return unit;
                }
                case 1: {
                    t2.w_2 textValue = (t2.w_2) this.target;
                    x0_2 valueState = (x0_2) this.payload;
                    // Writes only when field b or field c differs from the holder's current value,
                    // so an equal value causes no write at all.
                    if (!o2.m0_2.b(textValue.b, ((t2.w_2) valueState.getValue()).b)
                            || !ra.j_2.a(textValue.c, ((t2.w_2) valueState.getValue()).c)) {
                        valueState.setValue(textValue);
                    }
                    return unit;
                }
                case 2: {
                    // Searches only while composer.C is set; otherwise the result is the empty
                    // list.
                    s0.r_2 composer = ((d1.c_2) this.target).k;
                    a2_2 table = composer.c;
                    List result = emptyList;
                    if (composer.C) {
                        // locate the first group or slot that holds the payload
                        d1.h_2 found = null;
                        z1_2 reader = table.c();
                        try {
                            search:
                            for (int group = 0; group < table.l; group++) {
                                if (reader.l(group)) {
                                    Object node = reader.n(group);
                                    w1_2 wrapper = node instanceof w1_2 ? (w1_2) node : null;
                                    if (node == this.payload || (wrapper != null ? wrapper.a : null) == this.payload) {
                                        found = new d1.h_2(group, null);
                                        break;
                                    }
                                }

                                int[] groups = reader.b;
                                // The slots of a group run from c2_2.c(group, groups) up to the
                                // next group's entry at index next*5+4 (five ints per group), or
                                // up to reader.e for the last group. For example, group 2 with a
                                // following group 3 ends at groups[19].
                                int start = c2_2.c(group, groups);
                                int next = group + 1;
                                int slotCount = (next < reader.c ? groups[next * 5 + 4] : reader.e) - start;
                                for (int slot = 0; slot < slotCount; slot++) {
                                    Object data = reader.h(group, slot);
                                    w1_2 wrapper = data instanceof w1_2 ? (w1_2) data : null;
                                    if (data == this.payload || (wrapper != null ? wrapper.a : null) == this.payload) {
                                        found = new d1.h_2(group, slot);
                                        break search;
                                    }
                                }
                            }
                        } finally {
                            // The reader is closed on every exit: a normal end, a labelled break,
                            // or an exception.
                            reader.c();
                        }

                        if (found != null) {
                            int groupIndex = found.a;
                            Integer slotIndex = found.b;
                            // C is checked again before a second reader is opened; if it is clear,
                            // the empty list is what gets passed to t0.
                            if (composer.C) {
                                z1_2 reader2 = table.c();
                                try {
                                    // The match position is used to build a list through f4.k_2.B;
                                    // that list, combined with composer.D() by da.m_2.t0, becomes
                                    // the result.
                                    result = f4.k_2.B(reader2, groupIndex, slotIndex);
                                } finally {
                                    reader2.c();
                                }
                            }
                            result = da.m_2.t0(result, composer.D());
                        }
                    }
                    return result;
                }
                case 3:
                    return da.n_2.J(new ca.g_2((l7.f_2) this.target, (ra.e_2) this.payload));
                case 4: {
                    ra.u_2 holder = (ra.u_2) this.target;
                    qa.a_2 provider = (qa.a_2) this.payload;
                    // Overwrites holder.k with a fresh value from the provider on each call.
                    holder.k = provider.a();
                    return unit;
                }
                case 5: {
                    j0.e_2 scope = (j0.e_2) this.target;
                    qa.a_2 sizeProvider = (qa.a_2) this.payload;
                    // Converts the provider's value through scope.T and qb.d_2.B, and wraps the
                    // packed long in a3.j_2.
                    long constraints = qb.d_2.B(scope.T((b2.x_2) sizeProvider.a()));
                    return new a3.j_2(constraints);
                }
                case 6: {
                    f0.d_2 owner = (f0.d_2) this.target;
                    j0.b_2 event = (j0.b_2) this.payload;
                    owner.d.b(event);
                    return unit;
                }
                case 7: {
                    Context context = (Context) this.target;
                    TextClassification classification = (TextClassification) this.payload;
                    String text = classification.getText();
                    // The request code comes from the text's hash, so all classifications with
                    // null text share request code 0. With FLAG_UPDATE_CURRENT, a matching
                    // existing PendingIntent is updated rather than a new one created.
                    int hashCode = text == null ? 0 : text.hashCode();
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntent activity = PendingIntent.getActivity(context, hashCode, classification.getIntent(), 67108864 | 134217728);
                    // On API 34 and above, the options come from c1_2.f and cancellation is only
                    // logged. Below 34, a CanceledException propagates out of a() through the
                    // outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(c1_2.f(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                        }
                    } else {
                        activity.send();
                    }
                    return unit;
                }
                case 8: {
                    m7.d_2 decoder = (m7.d_2) this.target;
                    ra.q_2 flag = (ra.q_2) this.payload;
                    j7.q_2 imageSource = qb.m_2.G(decoder.a, decoder.c);
                    Drawable drawable;
                    try {
                        // Asks da.n_2.a0 for a platform source first; only when it returns null
                        // are the bytes copied into memory.
                        ImageDecoder.Source source = da.n_2.a0(imageSource, decoder.b, true);

                        if (source == null) {
                            vb.j_2 channel = imageSource.C();

                            ByteBuffer buffer;
                            try {
                                // The buffer capacity is read from m().l after h(Long.MAX_VALUE),
                                // and the long is cast to int.
                                channel.h(Long.MAX_VALUE);
                                buffer = ByteBuffer.allocateDirect((int) channel.m().l);

                                // Reads until d() reports true. The flip that follows makes
                                // position 0 and the limit the byte count, so createSource sees
                                // exactly the bytes that were read.
                                while (!channel.m().d()) {
                                    channel.m().read(buffer);
                                }

                                ((Buffer) buffer).flip();
                            } catch (Throwable th) {
                                // On failure the channel and the error go to s6.e_2.k before
                                // rethrowing; on success the channel is closed directly.
                                s6.e_2.k(channel, th);
                                throw th;
                            }

                            channel.close();
                            source = ImageDecoder.createSource(buffer);
                        }

                        drawable = ImageDecoder.decodeDrawable(source, new j7.w_2(decoder, flag, 1));
                    } catch (Throwable th) {
                        // imageSource goes to ta.a_2.n on both paths, with the error on failure
                        // and null on success, after decoding has finished.
                        ta.a_2.n(imageSource, th);
                        throw th;
                    }
                    ta.a_2.n(imageSource, null);
                    return drawable;
                }
                case 9:
                    ((bb.g_2) this.target).a(this.payload);
                    return unit;
                case 10: {
                    za.t_2 scope = (za.t_2) this.target;
                    ia.j_2 block = (ia.j_2) this.payload;
                    // Wraps the block in l1_2 and starts it on the scope with the UNDISPATCHED
                    // start mode; the second constructor builds exactly this case.
                    l1_2 job = new l1_2((qa.c_2) block, null);
                    za.v_2.u(scope, null, za.u_2.UNDISPATCHED, job, 1);
                    return unit;
                }
                case 11: {
                    w0_2 manager = (w0_2) this.target;
                    long size = ((a3.l_2) ((x0_2) this.payload).getValue()).a;

                    // unspecified offset unless a handle position can be computed
                    long position = 9205357640488583168L;
                    // The result keeps the unspecified position whenever any of these is missing:
                    // the current pointer, non-empty text, a handle, the field state, the layout,
                    // or annotated text.
                    k1.b_2 current = manager.i();
                    if (current != null) {
                        long pointer = current.a;
                        o2.g_2 text = manager.l();
                        if (text != null && text.l_3.length() != 0) {
                            c0.o0_2 handle = (c0.o0_2) manager.q.getValue();
                            // Handles mapped to 1 or 2 take the high 32 bits of the selection, 3
                            // takes the low 32 bits, and any other mapped value throws c7.c_2. For
                            // example, a selection of 0x0000000500000009 gives 5 for handles 1 and
                            // 2, and 9 for handle 3.
                            int handleIndex = handle == null ? -1 : y0_2.$SwitchMap$c0$o0_2[handle.ordinal()];
                            if (handleIndex != -1) {
                                long packedOffset;
                                if (handleIndex != 1 && handleIndex != 2) {
                                    if (handleIndex != 3) {
                                        throw new c7.c_2();
                                    }
                                    long selection = manager.m().b;
                                    int rangeMarker = o2.m0_2.c;
                                    packedOffset = selection & 0xffffffffL;
                                } else {
                                    long selection = manager.m().b;
                                    int rangeMarker = o2.m0_2.c;
                                    packedOffset = selection >> 32;
                                }
                                int transformedOffset = (int) packedOffset;
                                b1_2 fieldState = manager.d;
                                if (fieldState != null) {
                                    g2 layout = fieldState.d();
                                    if (layout != null) {
                                        b1_2 fieldState2 = manager.d;
                                        if (fieldState2 != null) {
                                            o2.g_2 annotated = fieldState2.a.a;
                                            if (annotated != null) {
                                                // The offset is mapped through manager.b.b and then
                                                // clamped to the range from 0 to the annotated text
                                                // length, so paragraph.d receives a valid offset.
                                                int offset = qb.m_2.l(manager.b.b(transformedOffset), 0, annotated.l_3.length());
                                                // x is the float stored in the high 32 bits of
                                                // layout.d(pointer).
                                                float x = Float.intBitsToFloat((int) (layout.d(pointer) >> 32));
                                                o2.k0_2 layoutResult = layout.a;
                                                o2.o_2 paragraph = layoutResult.b;
                                                int line = paragraph.d(offset);
                                                float lineStart = layoutResult.d(line);
                                                float lineEnd = layoutResult.e(line);
                                                // The line bounds may come in either order, so min
                                                // and max put them in order before x is clamped.
                                                float clampedX = qb.m_2.k(x, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                // A position is produced when a3.l_2.a(size, 0L)
                                                // holds, or when x lies within half the high-half
                                                // width of size from clampedX. For example, with
                                                // width 40 the limit is 20: x=130 clamped to 120
                                                // differs by 10 and is kept, while x=150 differs by
                                                // 30 and is dropped.
                                                if (a3.l_2.a(size, 0L) || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = paragraph.f(line);
                                                    // centerY is the midpoint between paragraph.f(line)
                                                    // and paragraph.b(line); clampedX is packed into the
                                                    // high 32 bits and centerY into the low 32 bits.
                                                    float centerY = (paragraph.b(line) - top) / 2 + top;
                                                    position = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new k1.b_2(position);
                }
                case 13: {
                    p.j_2 outlineOwner = (p.j_2) this.target;
                    d2.m0_2 drawScope = (d2.m0_2) this.payload;
                    // Stores into outlineOwner.E the value z.a computes from the draw scope's
                    // k.d(), its layout direction, and the scope itself.
                    outlineOwner.E = outlineOwner.z.a(drawScope.k.d(), drawScope.getLayoutDirection(), drawScope);
                    return unit;
                }
                case 14: {
                    ra.u_2 holder = (ra.u_2) this.target;
                    p.w_2 host = (p.w_2) this.payload;
                    holder.k = d2.g_2.i(host, b2.x0_2.a);
                    return unit;
                }
                case 15: {
                    k.l0_2 set = (k.l0_2) this.target;
                    s0.x_2 recorder = (s0.x_2) this.payload;
                    // Each long in states holds one control byte for each of eight slots. The key
                    // for a slot is at group*8 + slot, and each slot whose byte has its high bit
                    // clear is passed to recorder.A.
                    Object[] keys = set.b;
                    long[] states = set.a;
                    // Only words 0 through length-2 are visited, so the last word is never read,
                    // and an array with fewer than two words visits nothing.
                    int lastGroup = states.length - 2;

                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long token = states[group];
                            // skip control groups whose eight slots are all empty or deleted
                            if ((~token << 7 & token & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself. For example, group == lastGroup gives ~0 >>> 31 = 1, so
                                // 8-1 = 7.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((token & 0xffL) < 128L) {
                                        recorder.A(keys[(group << 3) + slot]);
                                    }
                                    // Shifts the next slot's control byte into the low eight bits.
                                    token >>= 8;
                                }

                                // A shortened count can only happen on lastGroup, so the scan ends
                                // after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }

                            if (group == lastGroup) {
                                break;
                            }

                            group++;
                        }
                    }

                    return unit;
                }
                case 16: {
                    GalleryViewModel viewModel = (GalleryViewModel) this.target;
                    NavViewModel navigator = (NavViewModel) this.payload;

                    // Cancels any running load job before clearing the job and the extraction.
                    za.c1_2 oldJob = viewModel.loadJob;
                    if (oldJob != null) {
                        oldJob.c(null);
                    }

                    viewModel.loadJob = null;
                    viewModel.extraction = null;

                    androidx.lifecycle.i0_2 savedState = viewModel.savedState;
                    // Removes "sourceUrl" from three maps of hist and from savedState.a, so the
                    // restored state no longer carries it.
                    androidx.lifecycle.t0_2 hist = savedState.b;

                    ((LinkedHashMap) hist.k).remove("sourceUrl");
                    ((LinkedHashMap) hist.m).remove("sourceUrl");
                    ((LinkedHashMap) hist.n).remove("sourceUrl");

                    if (savedState.a.remove("sourceUrl") != null) {
                        throw new ClassCastException();
                    }

                    cb.c1_2 stateFlow = viewModel.mutableStateFlow;
                    // The state flow is set to IdleState before navigation, so Home observes the
                    // reset state.
                    stateFlow.n(null, IdleState.INSTANCE);

                    navigator.navigateTo(Destination.Home);
                    return unit;
                }
                case 17: {
                    xa.g_2 regex = (xa.g_2) this.target;
                    String input = (String) this.payload;

                    Matcher matcher = regex.k.matcher(input);
                    // find(0) resets the matcher and searches from the start of input; when there
                    // is no match, null is returned instead of a result object.
                    return matcher.find(0) ? new xa.e_2(matcher, input) : null;
                }
                case 18: {
                    b1.f_2 modifier = (b1.f_2) this.target;
                    b1.d_2 element = (b1.d_2) this.payload;
                    return new y.t0_2(modifier, da.v_2.k, element);
                }
                default: {
                    s0.e0_2 stateHolder = (s0.e0_2) this.target;
                    z.y_2 pagerState = (z.y_2) this.payload;

                    z.n_2 geometry = (z.n_2) stateHolder.getValue();
                    // The policy combines the pager's current value read from d.f with the
                    // geometry held by stateHolder; the same geometry also goes into the result.
                    c1.y_2 policy = new c1.y_2((ua.d_2) pagerState.d.f.getValue(), geometry);

                    return new z.o_2(pagerState, geometry, policy);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as is without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds case 10 directly, with the block stored as ia.j_2 for the cast that case performs.
     */
    public ResultDispatcher(za.t_2 scope, qa.c_2 block) {
        this.caseIndex = 10;
        this.target = scope;
        this.payload = (ia.j_2) block;
    }

    /**
     * At the call site T is inferred as RuntimeException, so checked exceptions need no
     * declaration. Because of erasure the cast does nothing, and the method always throws, never
     * returning its declared type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
