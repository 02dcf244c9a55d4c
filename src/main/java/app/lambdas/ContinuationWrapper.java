/*
 * Bundles many small callbacks behind one single-argument function b. capturedFlag picks the case,
 * and the two captured objects are cast to whatever that case needs, so their field names do not
 * describe most cases. The cases cover playback-resume predicates, graphics-layer values, regex
 * match handlers, draw and placement steps, recomposer shutdown, insets listener counting, history
 * toggling, text input and lifecycle observers. Several cases register something and return a new
 * w1_2 that holds the registered objects. Any capturedFlag above 24 reaches the default case. A
 * flag paired with the wrong objects fails with ClassCastException.
 */
package app.lambdas;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import b2.y0_2;
import b2.z0_2;

import c0.w1_2;

import g9.InstagramExtractor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CancellationException;

import n.a1_2;
import n.c1_2;
import n.d1_2;
import n.e1_2;

import org.json.JSONObject;

import app.work.k2_2;
import app.work.p1_2;
import app.work.r1_2;
import app.work.w0_2;

import s0.b1_2;
import s0.m2_2;
import s0.q1_2;
import s0.t1_2;
import s0.x0_2;

import app.navigation.Destination;
import app.navigation.DestinationViewModel;

import y.t0_2;

import app.playback.PlaybackResume;

public final class ContinuationWrapper implements ra.c_2 {
	public final int capturedFlag;
	public final Object val$flagTracker;
	public final Object val$retryAction;

	public ContinuationWrapper(int i6, Object obj, Object obj2) {
		this.capturedFlag = i6;
		// The first object goes to val$retryAction and the second to val$flagTracker; every case
		// reads them in that order.
		this.val$retryAction = obj;
		this.val$flagTracker = obj2;
	}

	@Override
	public final Object b(Object obj) {
		switch (capturedFlag) {
			case 0: {
				ra.e_2 predicate = (ra.e_2) val$retryAction;
				ReadyState readyState = (ReadyState) ((PlayerState) val$flagTracker);
				PlaybackResume resume = (PlaybackResume) obj;
				sa.j_2.e(resume, "it");
				// The predicate receives the ready state's extraction and the resume value, and
				// its Boolean result is unboxed.
				return ((Boolean) predicate.e(readyState.extraction, resume)).booleanValue();
			}
			case 1: {
				b1_2 scaleState = (b1_2) val$retryAction;
				m2_2 offsetState = (x0_2) val$flagTracker;
				l1.e0_2 layer = (l1.e0_2) obj;
				sa.j_2.e(layer, "$this$graphicsLayer");
				layer.f(scaleState.g());
				layer.h(scaleState.g());
				// The offset packs x into the high and y into the low 32 bits.
				layer.n(Float.intBitsToFloat((int) (((k1.b_2) offsetState.getValue()).a >> 32)));
				// The low half is masked with 0xffffffffL before the int cast. For example, a
				// packed value of 0x3F80000040000000 yields 1.0f from the high half and 2.0f from
				// the low half.
				layer.q(Float.intBitsToFloat((int) (((k1.b_2) offsetState.getValue()).a & 0xffffffffL)));
				return da.l_2.a;
			}
			case 2: {
				bb.e_2 context = (bb.e_2) val$retryAction;
				bb.d_2 task = (bb.d_2) val$flagTracker;
				context.m.removeCallbacks(task);
				return da.l_2.a;
			}
			case 3: {
				x0_2 state = (x0_2) val$retryAction;
				t.i_2 interactionSource = (t.i_2) val$flagTracker;
				return new w1_2(0, state, interactionSource);
			}
			case 4: {
				sa.s_2 counter = (sa.s_2) val$retryAction;
				String str = (String) val$flagTracker;
				ya.e_2 match = (ya.e_2) obj;
				sa.j_2.e(match, "match");
				Object parsed;
				try {
					// Group 1 of the match is parsed as JSON. Any Throwable is converted by
					// rb.m_2.s, and a da.i_2 result is then turned into null, so unparsable text
					// produces no replacement.
					parsed = new JSONObject((String) ((ea.z_2) match.a()).get(1));
				} catch (Throwable th) {
					parsed = rb.m_2.s(th);
				}
				if (parsed instanceof da.i_2) {
					parsed = null;
				}
				JSONObject jsonObject = (JSONObject) parsed;
				if (jsonObject != null) {
					// Only a parsed object reaches buildReplacement, together with the captured
					// counter, the captured string and 0; otherwise the lambda returns null.
					return InstagramExtractor.buildReplacement(counter, str, jsonObject, 0);
				}
				return null;
			}
			case 5: {
				sa.s_2 firstStart = (sa.s_2) val$retryAction;
				sa.s_2 lastEnd = (sa.s_2) val$flagTracker;
				ya.e_2 matchResult = (ya.e_2) obj;
				// A value of -1 in firstStart.k marks it as unset, so it is filled from the first
				// match only, while lastEnd.k is overwritten on every match. For example, if the
				// first match has b().k 3 and the last has b().l 12, the fields end at 3 and 13.
				if (firstStart.k == -1) {
					firstStart.k = matchResult.b().k;
				}
				lastEnd.k = matchResult.b().l + 1;
				return "";
			}
			case 6: {
				n.g0_2 transition = (n.g0_2) val$retryAction;
				n.e0_2 entry = (n.e0_2) val$flagTracker;
				transition.a.b(entry);
				transition.b.setValue(Boolean.TRUE);
				// Each registering case returns a new w1_2 with its own first argument (3, 4, 5, 6
				// or 8) together with the objects it registered.
				return new w1_2(3, transition, entry);
			}
			case 7: {
				ab.x_2 scope = (ab.x_2) val$retryAction;
				e1_2 animation = (e1_2) val$flagTracker;
				ab.a0_2.u(scope, null, ab.y_2.UNDISPATCHED, new c1_2(animation, null), 1);
				return new d1_2();
			}
			case 8: {
				e1_2 owner = (e1_2) val$retryAction;
				a1_2 item = (a1_2) val$flagTracker;
				owner.g.add(item);
				return new w1_2(4, owner, item);
			}
			case 9: {
				ra.a_2 onDismiss = (ra.a_2) val$retryAction;
				ra.a_2 shouldClose = (ra.a_2) val$flagTracker;
				f0.g_2 closeable = (f0.g_2) obj;
				onDismiss.a();
				// A null shouldClose counts as true, so after onDismiss runs, closeable is closed
				// unless shouldClose returns false.
				if (shouldClose != null ? ((Boolean) shouldClose.a()).booleanValue() : true) {
					closeable.close();
				}
				return da.l_2.a;
			}
			case 10: {
				l1.g_2 path = (l1.g_2) val$retryAction;
				l1.l_2 brush = (l1.l_2) val$flagTracker;
				d2.m0_2 drawScope = (d2.m0_2) obj;
				drawScope.a();
				n1.d_2.B(drawScope, path, brush, 0F, null, 60);
				return da.l_2.a;
			}
			case 11: {
				l1.z_2 outline = (l1.z_2) val$retryAction;
				l1.l_2 brush = (l1.l_2) val$flagTracker;
				d2.m0_2 drawScope = (d2.m0_2) obj;
				// Draws the outline's e field the same way case 10 draws its path, with the same
				// brush and fixed arguments.
				drawScope.a();
				n1.d_2.B(drawScope, outline.e, brush, 0F, null, 60);
				return da.l_2.a;
			}
			case 12: {
				t.i_2 interactionSource = (t.i_2) val$retryAction;
				t.h_2 interaction = (t.h_2) val$flagTracker;
				interactionSource.b(interaction);
				return da.l_2.a;
			}
			case 13: {
				r.a_2 owner = (r.a_2) val$retryAction;
				r.g_2 request = (r.g_2) val$flagTracker;
				owner.a.j(request);
				return da.l_2.a;
			}
			case 14: {
				p1_2 scrollScope = (p1_2) val$retryAction;
				r1_2 scrollable = (r1_2) val$flagTracker;
				long delta = ((r.p_2) obj).a;
				scrollScope.a(1, scrollable.d == w0_2.Horizontal ? k1.b_2.a(delta, 0F, 1) : k1.b_2.a(delta, 0F, 2));
				return da.l_2.a;
			}
			case 15: {
				k2_2 state = (k2_2) val$retryAction;
				ra.c_2 function = (ra.c_2) val$flagTracker;
				float pending = state.e;
				// state.e is cleared before function.b runs, so each pending amount is delivered
				// once. For example, 4.5 is passed and state.e restarts at 0.
				state.e = 0F;
				function.b(Float.valueOf(pending));
				return da.l_2.a;
			}
			case 16: {
				s0.x_2 composition = (s0.x_2) val$retryAction;
				k.l0_2 modifiedValues = (k.l0_2) val$flagTracker;
				composition.A(obj);
				// modifiedValues may be null; in that case only the composition receives obj.
				if (modifiedValues != null) {
					modifiedValues.a(obj);
				}
				return da.l_2.a;
			}
			case 17: {
				t1_2 recomposer = (t1_2) val$retryAction;
				Throwable cause = (Throwable) val$flagTracker;
				Throwable error = (Throwable) obj;
				synchronized (recomposer.b) {
					// With a null cause, the stored cause stays null. With a cause, a non-null
					// error that is not a CancellationException is passed to f7.a_2.e along with
					// it. In both paths the state flow is set to ShutDown while recomposer.b is
					// locked.
					if (cause != null) {
						if (error != null) {
							if (error instanceof CancellationException) {
								error = null;
							}
							if (error != null) {
								f7.a_2.e(cause, error);
							}
						}
					} else {
						cause = null;
					}
					recomposer.d = cause;
					db.c1_2 stateFlow = recomposer.t;
					q1_2 shutDown = q1_2.ShutDown;
					stateFlow.getClass();
					stateFlow.n(null, shutDown);
				}
				return da.l_2.a;
			}
			case 18: {
				v.k0_2 offsetNode = (v.k0_2) val$retryAction;
				z0_2 placeable = (z0_2) val$flagTracker;
				y0_2 placementScope = (y0_2) obj;
				if (offsetNode.C) {
					y0_2.j(placementScope, placeable, placementScope.N(offsetNode.y), placementScope.N(offsetNode.z));
				} else {
					y0_2.h(placementScope, placeable, placementScope.N(offsetNode.y), placementScope.N(offsetNode.z));
				}
				return da.l_2.a;
			}
			case 19: {
				v.y0_2 insets = (v.y0_2) val$retryAction;
				View view = (View) val$flagTracker;
				v.b0_2 listener = insets.t;
				// Only the first user registers the insets listener on the view.
				if (insets.s == 0) {
					Field field = p3.t_2.a;
					p3.m_2.b(view, listener);
					if (view.isAttachedToWindow()) {
						view.requestApplyInsets();
					}
					view.addOnAttachStateChangeListener(listener);
					p3.t_2.c(view, listener);
				}
				// The count rises on every call, so only a call that finds it at 0 registers
				// anything. For example, the third caller sees 2 and skips registration.
				insets.s++;
				return new w1_2(5, insets, view);
			}
			case 20: {
				Destination destination = Destination.History;
				DestinationViewModel destinationViewModel = (DestinationViewModel) val$retryAction;
				m2_2 currentDestination = (x0_2) val$flagTracker;
				boolean showHistory = (Boolean) obj;
				// History is opened only when it is requested and not already current, and closed
				// only when hiding is requested while it is current. Repeated calls with the same
				// Boolean therefore change nothing.
				if (showHistory && (Destination) currentDestination.getValue() != destination) {
					destinationViewModel.openHistory();
				}
				if (!showHistory && (Destination) currentDestination.getValue() == destination) {
					destinationViewModel.closeHistory(destinationViewModel.navigationController);
				}
				return da.l_2.a;
			}
			case 21: {
				t0_2 stateHolder = (t0_2) val$retryAction;
				Object key = val$flagTracker;
				stateHolder.m.i(key);
				return new w1_2(6, stateHolder, key);
			}
			case 22: {
				b1.h_2 holder = (b1.h_2) val$retryAction;
				b1.f_2 holderConfig = (b1.f_2) val$flagTracker;
				Map map = (Map) obj;
				return new t0_2(holder, map, holderConfig);
			}
			case 23: {
				x0_2 textState = (x0_2) val$retryAction;
				x0_2 errorState = (x0_2) val$flagTracker;
				String str2 = (String) obj;
				sa.j_2.e(str2, "value");
				// Every new value passes through ya.i_2.G0 with 8192 before it is stored, and each
				// edit clears any earlier error.
				textState.setValue(ya.i_2.G0(str2, 8192));
				errorState.setValue(null);
				return da.l_2.a;
			}
			case 24: {
				m2_2 state = (x0_2) val$retryAction;
				ArrayList arrayList = (ArrayList) val$flagTracker;
				y0_2 placementScope = (y0_2) obj;
				n0.j0_2 placement = new n0.j0_2(1, arrayList);
				// placementScope.k is true only while placement.b runs, and it is reset right
				// afterwards.
				placementScope.k = true;
				placement.b(placementScope);
				placementScope.k = false;
				state.getValue();
				return da.l_2.a;
			}
			default: {
				androidx.lifecycle.t_2 lifecycleOwner = (androidx.lifecycle.t_2) val$retryAction;
				ExoPlayer exoPlayer = (ExoPlayer) val$flagTracker;
				sa.j_2.e((s0.h0_2) obj, "$this$DisposableEffect");
				// The observer wraps the player, is added through lifecycleOwner.g().a, and is
				// returned inside w1_2 together with the owner.
				b7.a_2 observer = new b7.a_2(2, exoPlayer);
				lifecycleOwner.g().a(observer);
				return new w1_2(8, lifecycleOwner, observer);
			}
		}
	}
}
