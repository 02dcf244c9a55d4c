/*
 * Runs two-argument callbacks, choosing the branch from the kind given at construction and casting
 * both arguments and the receiver in this.l. Kind 0 decides whether a resume request may start
 * loading a video page and publishes the new state. Kinds 1 and 2 both forward to the static
 * ResponseFetcher.fetch. Any other kind reacts to a change between two j1.s_2 values on a p.w_2
 * node, keeping its handle, observer and interaction state in step.
 */
package app.dispatch;

import app.media.player.PlaybackResume;
import app.media3.ExtractionResult;
import app.media3.VideoMedia;
import app.garvelix.ResponseFetcher;

import app.playback.jobs.l1_2;

import app.coroutine.c1_2;

import d2.i1_2;

public final class CallbackHandler extends ra.h_2 implements qa.e_2 {
  public final int kind;

  public CallbackHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
    super(arity, receiver, owner, name, signature, flags, extraFlags);

    this.kind = kind;
  }

  @Override
  public final Object i(Object object, Object object2) {
    PlaybackReadyState result;

    switch (this.kind) {
      case 0:
        ExtractionResult p0 = (ExtractionResult) object;
        PlaybackResume p1 = (PlaybackResume) object2;

        ra.j_2.e(p0, "p0");
        ra.j_2.e(p1, "p1");

        GalleryViewModel viewModel = (GalleryViewModel) this.l;
        viewModel.getClass();

        int index = p1.mediaIndex;
        Object value = viewModel.stateFlow.k.getValue();

        if (value instanceof PlaybackReadyState) {
          result = (PlaybackReadyState) value;
        } else {
          result = null;
        }
        // Returns false unless all of these hold: the ready state holds this exact p0 instance
        // (reference comparison), loaded is still false, and the element at p1.mediaIndex is a
        // VideoMedia. Setting loaded below makes later calls fail while it stays set.
        if (result == null || result.extraction != p0 || viewModel.loaded || !(da.m_2.l0(index, p0.items) instanceof VideoMedia)) {

          return false;
        } else {

          viewModel.loaded = true;

          ra.j_2.e(result.extraction, "extraction");

          // The new state keeps the extraction and playbackResume and adds index. It is written to
          // mutableStateFlow, while the check above reads stateFlow.
          PlaybackReadyState state = new PlaybackReadyState(
                  result.extraction,
                  result.playbackResume,
                  (Integer) index
          );

          c1_2 stateFlow = viewModel.mutableStateFlow;

          stateFlow.getClass();

          stateFlow.n(null, state);

          viewModel.loadJob = za.v_2.u(androidx.lifecycle.m0_2.f(viewModel), null, null, new ResumableLambda(viewModel, p0, p1, state, null), 3);

          return true;
        }
      // getClass only forces a non-null receiver. fetch is static and gets just the two arguments,
      // the same as kind 2.
      case 1:
        ((ResponseFetcher) this.l).getClass();
        return ResponseFetcher.fetch(
                (ib.w_2) object,
                (ga.c_2) object2
        );
      case 2:
        ((ResponseFetcher) this.l).getClass();
        return ResponseFetcher.fetch(
                (ib.w_2) object,
                (ga.c_2) object2
        );
      default:
        j1.s_2 previous = (j1.s_2) object;
        j1.s_2 current = (j1.s_2) object2;
        p.w_2 node = (p.w_2) this.l;

        // Nothing happens unless node.x is set and a() differs between previous and current, so a
        // repeated value is ignored.
        if (node.x) {
          boolean focused = current.a();

          if (focused != previous.a()) {
            qa.c_2 onFocusChange = node.B;

            if (onFocusChange != null) {
              onFocusChange.b(focused);
            }

            if (focused) {
              za.v_2.u(node.w0(), null, null, new l1_2(node, null, 4), 3);

              ra.u_2 ref = new ra.u_2();
              // ref is filled, if at all, during the ResultDispatcher visit. A handle found there
              // gets a() and is kept in node.D, so losing focus can call b() on it.
              d2.g_2.r(node, new ResultDispatcher(14, ref, node));

              y.g0_2 handle = (y.g0_2) ref.k;

              if (handle != null) {
                handle.a();
              } else {
                handle = null;
              }

              node.D = handle;

              i1_2 coordinates = node.E;
              // The observer receives node.E only when it exists and Q0().x is set.
              if (coordinates != null && coordinates.Q0().x) {
                p.x_2 observer = node.M0();
                if (observer != null) {
                  observer.I0(node.E);
                }
              }

            } else {

              y.g0_2 oldHandle = node.D;
              if (oldHandle != null) {
                oldHandle.b();
              }
              node.D = null;

              p.x_2 observer = node.M0();
              if (observer != null) {
                observer.I0(null);
              }
            }
            d2.g_2.n(node);

            t.i_2 interactionSource = node.A;
            if (interactionSource != null) {

              // node.C holds at most one open t.d_2. Gaining focus first closes any old one with
              // t.e_2, then sends and stores a new one. Losing focus closes the stored one and
              // clears it.
              if (focused) {
                t.d_2 focus = node.C;

                if (focus != null) {
                  node.L0(interactionSource, new t.e_2(focus));
                  node.C = null;
                }
                t.d_2 newFocus = new t.d_2();

                node.L0(interactionSource, newFocus);
                node.C = newFocus;
              } else {

                t.d_2 focus = node.C;
                if (focus != null) {
                  node.L0(interactionSource, new t.e_2(focus));
                  node.C = null;
                }
              }
            }
          }
        }
        return ca.l_2.a;
    }
  }
}
