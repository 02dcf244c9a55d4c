/*
 * Runs one-argument callbacks, choosing the branch from the kind set at construction. Each branch
 * casts the incoming object and the receiver in this.l to the types it needs, then updates that
 * receiver or starts work through za.v_2.u. The branches handle gallery extraction updates,
 * hardware key input with dead-key composition, a position lookup, failure logging, an enabled
 * flag, history deletion and domain lookup. Kind 4 is also reached through the FailureLogger
 * constructor, and any kind above 7 takes the Throwable branch.
 */
package app.dispatch;

import android.content.Context;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import app.history.HistoryEntryRemover;
import app.history.HistoryViewModel;
import app.links.LinkVerificationStatus;
import app.links.LinkVerifier;
import app.logging.FailureLogger;
import app.media3.ExtractionResult;

import app.playback.jobs.h2_2;
import app.playback.jobs.m0_2;
import app.playback.jobs.q1_2;
import app.playback.jobs.t0_2;

import java.util.Collection;
import java.util.Map;

import n0.b1_2;

import za.y0_2;

public final class ActionHandler extends ra.h_2 implements qa.c_2 {
  /**
   * Selects the branch in b. Values 0 to 7 have their own case, and every other value falls to the
   * default.
   */
  public final int kind;

  public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
    super(arity, receiver, owner, name, signature, flags, extraFlags);

    this.kind = kind;
  }

  @Override
  public final Object b(Object object) {
    switch (this.kind) {
      case 0:
        {
          PlaybackReadyState result;
          ExtractionResult p0 = (ExtractionResult) object;

          ra.j_2.e(p0, "p0");

          GalleryViewModel viewModel = (GalleryViewModel) this.l;

          viewModel.getClass();

          Object value = viewModel.stateFlow.k.getValue();

          if (value instanceof PlaybackReadyState) {
            result = (PlaybackReadyState) value;
          } else {
            result = null;
          }

          ExtractionResult current = result != null ? result.extraction : null;

          // Work starts only while the published ready state's extraction passes ra.j_2.a with p0
          // and viewModel.extraction does not. Later calls read the p0 stored here before the
          // launch.
          if (ra.j_2.a(current, p0) && !ra.j_2.a(viewModel.extraction, p0)) {
            viewModel.extraction = p0;

            za.v_2.u(androidx.lifecycle.m0_2.f(viewModel), null, null, new a0.g_2(viewModel, p0, null, 2), 3);
          }

          return ca.l_2.a;
        }
      case 1:
        {
          t2.a_2 typedText;
          KeyEvent keyEvent = ((v1.b_2) object).a;
          q1_2 keyInput = (q1_2) this.l;
          b1_2 inputState = keyInput.f;
          boolean editable = keyInput.d;
          // Only key-down events (action 0) whose Unicode character is not an ISO control
          // character can produce text. Every other event skips text and may reach the command
          // lookup below.
          if (keyEvent.getAction() != 0 || Character.isISOControl(keyEvent.getUnicodeChar())) {
            typedText = null;
          } else {
            m0_2 deadKeys = keyInput.i;
            deadKeys.getClass();
            int unicodeChar = keyEvent.getUnicodeChar();
            Integer codePoint = null;
            // The high bit marks a dead key that combines with the next character
            if ((Integer.MIN_VALUE & unicodeChar) != 0) {
              // The accent is stored with the high bit cleared, and no code point is produced.
              // This press types nothing, so it can still fall through to the command path.
              deadKeys.a = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
            } else {
              Integer pendingDeadChar = deadKeys.a;
              if (pendingDeadChar != null) {
                deadKeys.a = null;
                // The next character consumes a pending accent either way. getDeadChar returns 0
                // when the pair has no combined form, and then the plain character is typed
                // without the accent.
                int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar.intValue(), unicodeChar);
                Integer combined = deadChar == 0 ? null : Integer.valueOf(deadChar);
                codePoint = Integer.valueOf(combined != null ? combined.intValue() : unicodeChar);
              } else {
                codePoint = Integer.valueOf(unicodeChar);
              }
            }
            typedText = null;
            if (codePoint != null) {
              int intValue = codePoint.intValue();
              // appendCodePoint gives a two-char string for code points above 0xFFFF.
              String character = new StringBuilder().appendCodePoint(intValue).toString();

              t2.a_2 annotated = new t2.a_2(character, 1);
              typedText = annotated;
            }
          }
          boolean handled = false;
          // Typed text is inserted only on an editable field. On a read-only field the event is
          // reported unhandled, and the command branch is not tried.
          if (typedText != null) {
            if (editable) {
              keyInput.a(da.n_2.J(typedText));
              inputState.a = null;
              handled = true;
            }
          } else if (da.n_2.G(keyEvent) == 2) {
            t0_2 command = keyInput.j.a(keyEvent);
            // A command whose k flag is set runs only when the field is editable.
            if (command != null && (!command.k || editable)) {
              // consumed starts true. The action built below may clear it, and its final value is
              // what this branch returns.
              ra.q_2 consumed = new ra.q_2();
              consumed.k = true;
              a4.e_2 action = new a4.e_2(command, keyInput, consumed, 7);

              t2.w_2 value = keyInput.c;
              n0.m0_2 state = new n0.m0_2(
                      value,
                      keyInput.g,
                      keyInput.a.d(),
                      inputState);

              action.b(state);

              // The action ran against a snapshot built from value. A new value is sent to
              // keyInput.k only if state.f differs from value.b or state.g from value.a, so a
              // command that changes neither emits nothing.
              if (!o2.m0_2.b(state.f, value.b) || !ra.j_2.a(state.g, value.a)) {
                long selection = state.f;
                keyInput.k.b(t2.w_2.a(value, state.g, selection, 4));
              }

              h2_2 textState = keyInput.h;
              if (textState != null) {
                textState.e = true;
              }
              handled = consumed.k;
            }
          }

          return handled;
        }
      case 2:
        {
          long position = ((k1.b_2) object).a;
          i0.f_2 node = (i0.f_2) this.l;
          node.getClass();
          j0.f_2 parent = (j0.f_2) d2.g_2.i(node, j0.g_2.a);
          // Without a j0.f_2 found by d2.g_2.i, the position is dropped and no task starts.
          if (parent != null) {

            i0.e_2 bounds = new i0.e_2(node, position);

            za.v_2.u(node.w0(), null, null, new a0.g_2(node, parent, bounds, null, 7), 3);
          }
          return ca.l_2.a;
        }
      case 3:
        ((e0.a_2) this.l).b.a((qa.c_2) object);
        return ca.l_2.a;
      case 4:
        // Same path the FailureLogger constructor sets up: the Throwable goes to logFailure.
        Throwable error = (Throwable) object;
        ra.j_2.e(error, "p0");
        ((FailureLogger) this.l).logFailure(error);
        return ca.l_2.a;
      case 5:
        Boolean enabled = (Boolean) object;
        p.p_2 focusNode = (p.p_2) this.l;
        k.z_2 pending = focusNode.M;
        // A true value calls N0 and leaves pending as it is. A false value drains pending.
        if (enabled.booleanValue()) {
          focusNode.N0();
        } else {
          // Tasks for pending interactions start only when focusNode.A is set, but pending is
          // cleared below in both cases.
          if (focusNode.A != null) {
            Object[] values = pending.c;
            long[] metadata = pending.a;
            // metadata is read as 8-byte groups. lastIndex is the length minus 2, so a length of 3
            // visits groups 0 and 1.
            int lastIndex = metadata.length - 2;
            if (lastIndex >= 0) {
              int groupIndex = 0;
              while (true) {
                long group = metadata[groupIndex];
                // Groups for which this masked test equals the constant are skipped whole. In the
                // other groups each byte is checked in the slot loop.
                if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                  // slotCount is 8 while groupIndex is below lastIndex, and 7 on the last group.
                  // For groupIndex 1 and lastIndex 1, ~0 >>> 31 is 1, giving 7.
                  int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                  for (int slot = 0; slot < slotCount; slot++) {
                    // A low byte under 128 selects the slot, whose value sits at groupIndex * 8 +
                    // slot in values. Each shift brings the next byte down.
                    if ((group & 255) < 128) {
                      t.k_2 interaction = (t.k_2) values[(groupIndex << 3) + slot];

                      za.v_2.u(focusNode.w0(), null, null, new p.c_2(focusNode, interaction, null, 0), 3);
                    }
                    group >>= 8;
                  }
                  // Only the last group has fewer than 8 slots, so the scan ends there.
                  if (slotCount != 8) {
                    break;
                  }
                }
                if (groupIndex == lastIndex) {
                  break;
                }
                groupIndex++;
              }
            }
          }
          pending.a();
        }
        return ca.l_2.a;
      case 6:
        // The id is read through Number, so any boxed numeric type is accepted and narrowed to
        // long.
        long entryId = ((Number) object).longValue();
        HistoryViewModel historyViewModel = (HistoryViewModel) this.l;
        historyViewModel.getClass();
        za.v_2.u(androidx.lifecycle.m0_2.f(historyViewModel), null, null, new HistoryEntryRemover(historyViewModel, entryId, null), 3);
        return ca.l_2.a;
      case 7:
        // Unlike the other branches, this one returns the lookup result itself.
        return ((LinkVerifier) this.l).selectedDomains((Context) object);
      default:
        ((y0_2) this.l).l((Throwable) object);
        return ca.l_2.a;
    }
  }

  /**
   * Binds logFailure of the given logger as a one-argument callback and fixes kind at 4, the
   * logging branch.
   */
  public ActionHandler(FailureLogger logger) {
    super(1, logger, FailureLogger.class, "logFailure", "logFailure(Ljava/lang/Throwable;)V", 0, 0);

    this.kind = 4;
  }
}
