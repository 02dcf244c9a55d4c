/*
 * Implements one single-argument callback whose behavior is chosen by the integer kind. The
 * constructor captures kind plus two values, and b casts those values and its argument to the
 * types that case expects, then runs that case's action. Cases 5, 7, 19, 21 and 23 register
 * something and return a JobHandle built from a distinct tag and the same captured pair, and case
 * 3 returns such a handle without registering anything. Most other cases return ca.l_2.a or a
 * computed value. Any kind outside 0 to 23 runs the default case, so kind and the captured types
 * must agree or the casts throw ClassCastException.
 */
package app.dispatch;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.binding.Binder;
import app.navigation.Destination;
import app.navigation.NavViewModel;
import app.player.PlayerObserver;
import app.playback.jobs.JobHandle;
import app.ui2.HostView;
import app.ui2.PostedTask;

import b2.y0_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.util.c1_2;
import app.util.d1_2;
import app.util.z0_2;

import org.json.JSONObject;

import app.viewmodel.k2_2;
import app.viewmodel.p1_2;
import app.viewmodel.r1_2;

import s0.b1_2;
import s0.l2_2;
import s0.q1_2;
import s0.t1_2;
import s0.x0_2;

/**
 * Shared function body for several lambdas; {@code kind} selects which one runs
 * on the two captured values.
 */
public final class DispatchLambda implements qa.c_2 {
    /**
     * Selects the case in b; 0 to 23 each name a case, and any other value, negative included,
     * runs the default.
     */
    public final int kind;
    /**
     * Captured values whose runtime types depend on kind; b casts them unchecked, so a mismatch
     * with kind fails only when b runs.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the case chosen by kind, with o as the callback argument whose expected type also
     * depends on kind.
     */
    @Override
    public final Object b(final Object o) {
        int selector = kind;
        // Stays null; case 4 returns it when no JSON object could be parsed.
        JSONObject none = null;
        // Only assigned here, so case 8 closes whenever shouldClose is null.
        boolean closeByDefault = true;
        switch (selector) {
            case 0: {
                final qa.e_2 predicate = (qa.e_2)this.first;
                final Target target = (Target)this.second;
                final y9.n_2 item = (y9.n_2)o;
                ra.j_2.e(item, "it");
                // Calls predicate with the target's value and the item and returns its Boolean;
                // the unboxing on the next line throws NullPointerException if predicate returned
                // null.
                final Boolean result = (Boolean)predicate.i(((TargetImpl)target).value, item);
                result.booleanValue();
                return result;
            }
            case 1: {
                final b1_2 scaleState = (b1_2)this.first;
                final l2_2 offsetState = (x0_2)this.second;
                final l1.e0_2 graphicsLayerScope = (l1.e0_2)o;
                ra.j_2.e(graphicsLayerScope, "$this$graphicsLayer");
                // The same value of scaleState.g() goes to both f and h.
                graphicsLayerScope.f(scaleState.g());
                graphicsLayerScope.h(scaleState.g());
                // The offset packs two floats in one long: the high 32 bits go to n and the low 32
                // bits to q, so a = 0x3F800000_40000000 gives 1.0 and 2.0.
                graphicsLayerScope.n(Float.intBitsToFloat((int)(((k1.b_2)offsetState.getValue()).a >> 32)));
                graphicsLayerScope.q(Float.intBitsToFloat((int)(((k1.b_2)offsetState.getValue()).a & 0xffffffffL)));
                return ca.l_2.a;
            }
            case 2: {
                final HostView hostView = (HostView)this.first;
                final PostedTask postedTask = (PostedTask)this.second;
                final Throwable cause = (Throwable)o;
                // Removes the posted task from the host view's handler so it will not run; the
                // Throwable is unused, so the outcome is the same whatever the cause.
                hostView.handler.removeCallbacks(postedTask);
                return ca.l_2.a;
            }
            case 3: {
                final x0_2 state = (x0_2)this.first;
                final t.i_2 interactionSource = (t.i_2)this.second;
                final s0.h0_2 effectScope = (s0.h0_2)o;
                // Registers nothing here; the handle tagged 0 keeps the state and interaction
                // source, and the effect scope is unused.
                return new JobHandle(0, state, interactionSource);
            }
            case 4: {
                final ra.s_2 jsonSink = (ra.s_2)this.first;
                final String key = (String)this.second;
                final xa.e_2 matchResult = (xa.e_2)o;
                ra.j_2.e(matchResult, "match");
                Object parsed;
                try {
                    // Parses group 1 of the match as a JSON object; any Throwable from the lookup
                    // or the parse is passed to da.n_2.u and its result stored instead.
                    parsed = new JSONObject((String)((da.z_2)matchResult.a()).get(1));
                }
                catch (Throwable t) {
                    parsed = da.n_2.u(t);
                }
                // A parsed value of type ca.i_2 becomes null, and then the case returns null
                // without calling Binder.bind; otherwise the object is bound to jsonSink under key
                // with 0 as the last argument.
                final JSONObject json = (JSONObject)(parsed instanceof ca.i_2 ? null : parsed);
                return json != null ? Binder.bind(jsonSink, key, json, 0) : none;
            }
            case 5: {
                final n.f0_2 listenerHolder = (n.f0_2)this.first;
                final n.d0_2 listener = (n.d0_2)this.second;
                final s0.h0_2 effectScope = (s0.h0_2)o;
                // Adds the listener to the holder before setting its flag to TRUE; the handle
                // tagged 3 keeps the same pair.
                listenerHolder.a.b(listener);
                listenerHolder.b.setValue(Boolean.TRUE);
                return new JobHandle(3, listenerHolder, listener);
            }
            case 6: {
                final za.t_2 coroutineScope = (za.t_2)this.first;
                final d1_2 registry = (d1_2)this.second;
                final s0.h0_2 effectScope = (s0.h0_2)o;
                // Passes the scope, UNDISPATCHED and a new n.b1_2 over the registry to za.v_2.u;
                // the case's result is a new c1_2, not a JobHandle.
                za.v_2.u(coroutineScope, null, za.u_2.UNDISPATCHED, new n.b1_2(registry, null), 1);
                return new c1_2();
            }
            case 7: {
                final d1_2 registry = (d1_2)this.first;
                final z0_2 entry = (z0_2)this.second;
                final s0.h0_2 effectScope = (s0.h0_2)o;
                // Appends the entry to the registry's g list, so the same entry added twice
                // appears twice; the handle tagged 4 keeps both.
                registry.g.add(entry);
                return new JobHandle(4, registry, entry);
            }
            case 8: {
                final qa.a_2 onAction = (qa.a_2)this.first;
                final qa.a_2 shouldClose = (qa.a_2)this.second;
                final f0.g_2 closeable = (f0.g_2)o;
                // onAction always runs first; closing follows only when shouldClose is null or
                // returns true, and a null Boolean from shouldClose throws on unboxing.
                onAction.a();
                if (shouldClose != null ? ((Boolean)shouldClose.a()).booleanValue() : closeByDefault) {
                    closeable.close();
                }
                return ca.l_2.a;
            }
            case 9: {
                final l1.g_2 imageSource = (l1.g_2)this.first;
                final l1.l_2 tint = (l1.l_2)this.second;
                final d2.m0_2 drawScope = (d2.m0_2)o;
                drawScope.a();
                // Calls drawScope.a() before drawing; case 10 differs only in taking the image
                // from painted.e.
                n1.d_2.A(drawScope, imageSource, tint, 0.0F, null, 60);
                return ca.l_2.a;
            }
            case 10: {
                final l1.z_2 painted = (l1.z_2)this.first;
                final l1.l_2 tint = (l1.l_2)this.second;
                final d2.m0_2 drawScope = (d2.m0_2)o;
                drawScope.a();
                n1.d_2.A(drawScope, painted.e, tint, 0.0F, null, 60);
                return ca.l_2.a;
            }
            case 11: {
                final t.i_2 subscriber = (t.i_2)this.first;
                final t.h_2 subscription = (t.h_2)this.second;
                final Throwable cause = (Throwable)o;
                // Hands the subscription back to subscriber.b; the Throwable is unused.
                subscriber.b(subscription);
                return ca.l_2.a;
            }
            case 12: {
                final r.a_2 holder = (r.a_2)this.first;
                final r.g_2 observer = (r.g_2)this.second;
                final Throwable cause = (Throwable)o;
                // Calls j on the holder's a field with the observer; the cause is unused.
                holder.a.j(observer);
                return ca.l_2.a;
            }
            case 13: {
                final p1_2 scroller = (p1_2)this.first;
                final r1_2 scrollable = (r1_2)this.second;
                final long packed = ((r.p_2)o).a;
                // Calls k1.b_2.a on the packed value with 1 for a Horizontal scrollable and 2 for
                // any other orientation, then passes the result to scroller.a with 1.
                scroller.a(1, scrollable.d == r.x0_2.Horizontal ? k1.b_2.a(packed, 0.0F, 1) : k1.b_2.a(packed, 0.0F, 2));
                return ca.l_2.a;
            }
            case 14: {
                final k2_2 fling = (k2_2)this.first;
                final qa.c_2 onSelect = (qa.c_2)this.second;
                ((Long)o).longValue();
                // Reads and clears fling.e before calling onSelect, so the pending amount is
                // delivered once and a call made from inside onSelect sees 0; the Long argument is
                // only unboxed and throws if null.
                final float pending = fling.e;
                fling.e = 0.0F;
                onSelect.b(pending);
                return ca.l_2.a;
            }
            case 15: {
                final s0.x_2 stateWriter = (s0.x_2)this.first;
                final k.l0_2 callback = (k.l0_2)this.second;
                // Writes o through stateWriter first, then forwards it to callback only when one
                // was captured.
                stateWriter.A(o);
                if (callback != null) {
                    callback.a(o);
                }
                return ca.l_2.a;
            }
            case 16: {
                final t1_2 jobState = (t1_2)this.first;
                Throwable cause = (Throwable)this.second;
                Throwable error = (Throwable)o;
                // Under jobState.b's lock, records the cause as jobState.d and then moves the
                // state flow to ShutDown, so both updates are seen together.
                synchronized (jobState.b) {
                    if (cause != null) {
                        if (error != null) {
                            // With both present, a CancellationException error is dropped, and any
                            // other error goes to s7.g_2.g with the cause.
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                s7.g_2.g(cause, error);
                            }
                        }
                    }
                    else {
                        // A null cause stays null, so the error is ignored and d is set to null.
                        cause = null;
                    }
                    jobState.d = cause;
                    final cb.c1_2 stateFlow = jobState.t;
                    final q1_2 shutDown = q1_2.ShutDown;
                    // Throws NullPointerException here if the flow is null, before n is reached.
                    stateFlow.getClass();
                    stateFlow.n(null, shutDown);
                }
                return ca.l_2.a;
            }
            case 17: {
                final Destination history = Destination.History;
                final NavViewModel navViewModel = (NavViewModel)this.first;
                final l2_2 destinationState = (x0_2)this.second;
                final boolean booleanValue = (Boolean)o;
                // Flag true while not on History calls leaveHistory; flag false while on History
                // returns to historyReturnDestination; the other two combinations do nothing.
                if (booleanValue && (Destination)destinationState.getValue() != history) {
                    navViewModel.leaveHistory();
                }
                if (!booleanValue && (Destination)destinationState.getValue() == history) {
                    navViewModel.navigateTo(navViewModel.historyReturnDestination);
                }
                return ca.l_2.a;
            }
            case 18: {
                final v.k0_2 spacedLayout = (v.k0_2)this.first;
                final b2.z0_2 placeable = (b2.z0_2)this.second;
                final y0_2 placementScope = (y0_2)o;
                // Uses y0_2.k when spacedLayout.C is set and y0_2.h otherwise; both take y and z
                // through placementScope.M.
                if (spacedLayout.C) {
                    y0_2.k(placementScope, placeable, placementScope.M(spacedLayout.y), placementScope.M(spacedLayout.z));
                }
                else {
                    y0_2.h(placementScope, placeable, placementScope.M(spacedLayout.y), placementScope.M(spacedLayout.z));
                }
                return ca.l_2.a;
            }
            case 19: {
                final v.y0_2 windowInsetsHolder = (v.y0_2)this.first;
                final View view = (View)this.second;
                final s0.h0_2 effectScope = (s0.h0_2)o;
                final v.b0_2 listener = windowInsetsHolder.t;
                // s counts users of the holder: only when it is 0 is the listener installed on the
                // view, with insets requested if the view is already attached; every call
                // increments s, and the handle tagged 5 keeps the pair.
                if (windowInsetsHolder.s == 0) {
                    final Field field = p3.t_2.a;
                    p3.m_2.b(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    p3.t_2.c(view, listener);
                }
                windowInsetsHolder.s++;
                return new JobHandle(5, windowInsetsHolder, view);
            }
            case 20: {
                final x0_2 mutableStateHolder = (x0_2)this.first;
                final x0_2 mutableStateHolder2 = (x0_2)this.second;
                final String s = (String)o;
                ra.j_2.e(s, "value");
                // Stores xa.i_2.n0 of the value in the first state, then clears the second to
                // null.
                mutableStateHolder.setValue(xa.i_2.n0(s, 8192));
                mutableStateHolder2.setValue(null);
                return ca.l_2.a;
            }
            case 21: {
                final y.t0_2 binding = (y.t0_2)this.first;
                final Object key = this.second;
                final s0.h0_2 effectScope = (s0.h0_2)o;
                // Calls i with key on binding.m; the handle tagged 6 keeps the binding and key.
                binding.m.i(key);
                return new JobHandle(6, binding, key);
            }
            case 22: {
                final b1.f_2 source = (b1.f_2)this.first;
                final b1.d_2 key = (b1.d_2)this.second;
                final Map map = (Map)o;
                // Builds a new y.t0_2 from the source, the incoming map and the key, registering
                // nothing.
                return new y.t0_2(source, map, key);
            }
            case 23: {
                final androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2)this.first;
                final ExoPlayer player = (ExoPlayer)this.second;
                ra.j_2.e((s0.h0_2)o, "$this$DisposableEffect");
                // Creates a PlayerObserver tagged 2 for the player and adds it to the lifecycle
                // from g(); the handle tagged 8 keeps the owner and observer.
                final PlayerObserver observer = new PlayerObserver(2, player);
                lifecycleOwner.g().a(observer);
                return new JobHandle(8, lifecycleOwner, observer);
            }
            default: {
                final l2_2 state = (x0_2)this.first;
                final ArrayList list = (ArrayList)this.second;
                final y0_2 placementScope = (y0_2)o;
                final n0.j0_2 writer = new n0.j0_2(1, list);
                // k is set to true only while writer.b places the list, and reset to false right
                // after.
                placementScope.k = true;
                writer.b(placementScope);
                placementScope.k = false;
                // The state is read after placement and the value is discarded.
                state.getValue();
                return ca.l_2.a;
            }
        }
    }
}
