/*
 * Calls i with two arguments and runs the body picked by kind, using the values captured in first
 * and second. Kinds 0 to 6, 8 and 9 cast p1 to r_2 and p2 to Integer, and most of these pass both
 * straight to another function with a fixed constant. Kind 7 builds a text selection's menu items
 * from a text classification. Kind 10 records slot changes, kind 13 builds a view model, and any
 * other kind applies a scroll delta. Every kind except 13 returns the unit value l_2.a.
 */
package app.ui;

import app.dispatch.ToggleDismissAction;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import androidx.lifecycle.t_2;

import b2.o1_2;

import ca.l_2;

import e1.n_2;
import e1.q_2;

import h0.p_2;
import h0.u_2;

import io.github.cylaren.unfurlit.R;

import java.util.List;

import app.util.d1_2;

import n0.l0_2;
import n0.w0_2;

import o2.e0_2;
import o2.m0_2;

import p0.p2_2;
import p0.t2_2;
import p0.u2_2;

import app.media3.ExtractionResult;

import app.viewmodel.b1_2;
import app.viewmodel.k_2;

import s0.d2_2;
import s0.l2_2;
import s0.m2_2;
import s0.p1_2;
import s0.r_2;
import s0.s_2;
import s0.w1_2;
import s0.x0_2;

import app.history.HistoryScreenKt;

import y.a0_2;
import y.d0_2;

import z.y_2;

/**
 * One callback class serves many call sites. The kind picks the body, and first and second hold
 * the values that call site captured. Kinds 11 and 12, the history screen's, are in a4/d_2.java.
 */
public final class ComposableBlock implements qa.e_2 {

  /**
   * kind is fixed at construction and picks the switch branch in i; first and second are cast to
   * that branch's own types, so a wrong pairing fails with ClassCastException when i runs.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  public ComposableBlock(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object i(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        // p2 is only cast and dereferenced above, so a null or non-Integer value fails at once;
        // the call gets the constant 7 through s0.b_2.x instead of the flags.
        a.a_2.c((t_2) first, (qa.c_2) second, it, s0.b_2.x(7));
        return l_2.a;
      }
      case 1: {
        final y_2 pages = (z.b_2) first;
        final ExtractionResult media = (ExtractionResult) second;
        r_2 it = (r_2) p1;
        int flags = (Integer) p2;
        // N gets the lowest flag bit and whether the two low bits differ from 2: flags 3 gives
        // N(1, true), flags 2 gives N(0, false); when N is false, Q runs and nothing is drawn.
        if (!it.N(flags & 1, (flags & 3) != 2)) {
          it.Q();
          return l_2.a;
        }
        // One is added to k() before formatting, so k() of 2 with 5 media items gives the
        // arguments 3 and 5.
        String text = f7.a_2.z(R.string.gallery_position, new Object[]{Integer.valueOf(pages.k() + 1), Integer.valueOf(media.media.size())}, it);
        // Padding of 14 and 8 is applied to n_2.b, and the text style is field m of the value read
        // through u2_2.a.
        p2_2.b(text, androidx.compose.foundation.layout.a_2.i(n_2.b, 14, 8), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((t2_2) it.j(u2_2.a)).m, it, 48, 0, 65532);
        return l_2.a;
      }
      case 2: {
        final a1.g_2 inner = (a1.g_2) first;
        final l2_2 expanded = (x0_2) second;
        r_2 it = (r_2) p1;
        int flags = (Integer) p2;
        if (!it.N(flags & 1, (flags & 3) != 2)) {
          it.Q();
          return l_2.a;
        }
        // inner is drawn only while expanded is false; each branch calls V with its own key.
        boolean isExpanded = (Boolean) expanded.getValue();
        if (!isExpanded) {
          it.V(125550936);
          inner.i(it, 0);
        } else {
          it.V(-406989609);
        }
        // This closes whatever V opened in either branch, so it must stay after the if/else.
        it.p(false);
        return l_2.a;
      }
      case 3: {
        j0.b_2 model = (j0.b_2) first;
        f0.c_2 entries = (f0.c_2) second;
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        p_2.a(model, entries, it, s0.b_2.x(1));
        return l_2.a;
      }
      case 4: {
        u_2 state = (u_2) first;
        Drawable drawable = (Drawable) second;
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        state.a(drawable, it, s0.b_2.x(49));
        return l_2.a;
      }
      case 5: {
        d1_2 state = (d1_2) first;
        q0.c_2 request = (q0.c_2) second;
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        state.a(request, it, s0.b_2.x(49));
        return l_2.a;
      }
      case 6: {
        q_2 composer = (q_2) first;
        a1.g_2 content = (a1.g_2) second;
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        f7.a_2.c(composer, content, it, s0.b_2.x(49));
        return l_2.a;
      }
      case 7: {
        final w0_2 manager = (w0_2) first;
        final za.t_2 scope = (za.t_2) second;
        e0.a_2 textView = (e0.a_2) p1;
        Context context = (Context) p2;
        boolean isEditable = (Boolean) manager.l.getValue();
        o2.g_2 textFieldValue = manager.l();
        TextClassification classification = null;
        // selectedText stays null when manager.l() returns null, and that sends the code down the
        // plain path below.
        String selectedText = textFieldValue != null ? textFieldValue.l_3 : null;
        m0_2 selection = manager.v;
        m0_2 screenSelection = null;
        if (selection != null) {
          // The selection packs its start into the high 32 bits and its end into the low 32: (3L
          // << 32) | 8 gives start 3 and end 8.
          long sel = selection.a;
          int start = (int) (sel >> 32);
          int end = (int) (sel & 4294967295L);
          t2.q_2 density = manager.b;
          // Each end goes through density.b, and e0_2.b packs the two results back into one long
          // for the new m0_2.
          long screenSel = e0_2.b(density.b(start), density.b(end));
          screenSelection = new m0_2(screenSel);
        }
        n0.r_2 textClassifier = manager.i;
        // clearActionMode runs b(textView) on every path through this case, before any d0.b_2.a
        // items are added.
        MenuItemsCallback clearActionMode = new MenuItemsCallback(manager, scope, context, 10);
        m2_2 actionModeText = n0.t_2.a;
        // Below API 28, or when the text, mapped selection or classifier is missing, no
        // classification is used; the d0.b_2.a items are added only when both text and selection
        // exist.
        if (Build.VERSION.SDK_INT < 28 || selectedText == null || screenSelection == null || textClassifier == null || !(textClassifier instanceof n0.r_2)) {
          clearActionMode.b(textView);
          if (selectedText != null && screenSelection != null) {
            d0.b_2.a(textView, context, isEditable, selectedText, screenSelection.a);
          }
          return l_2.a;
        }
        long sel = screenSelection.a;
        Object tokenDoc = textClassifier.h;
        hb.c_2 refresh = textClassifier.e;
        // When refresh.f() is true, the cached classification is used only if its range equals sel
        // and ra.j_2.a accepts the text against cache.a; g(null) is then called on refresh.
        if (refresh.f()) {
          l0_2 cache = (l0_2) textClassifier.g.getValue();
          classification = cache != null && m0_2.b(sel, cache.b) && ra.j_2.a(selectedText, cache.a) ? cache.c : null;
          refresh.g(null);
        }
        if (classification == null) {
          clearActionMode.b(textView);
        } else {
          // With actions, an item for index 0 is added; with none, an item at index -1 is added
          // only if there is an icon or label and also an intent or click listener.
          if (!classification.getActions().isEmpty()) {
            textView.a.a(new f0.h_2(tokenDoc, classification, 0));
          } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
            textView.a.a(new f0.h_2(tokenDoc, classification, -1));
          }
          clearActionMode.b(textView);
          List<RemoteAction> remoteActions = classification.getActions();
          // Every action is passed to n0.n_2.w, and each one from index 1 on gets its own item,
          // because index 0 was added above.
          for (int j = 0, len = remoteActions.size(); j < len; j++) {
            RemoteAction remoteAction = remoteActions.get(j);
            n0.n_2.w(remoteAction);
            if (j > 0) {
              textView.a.a(new f0.h_2(tokenDoc, classification, j));
            }
          }
        }
        // The classified path always has a mapped selection and text here, so these items are
        // added unconditionally.
        d0.b_2.a(textView, context, isEditable, selectedText, screenSelection.a);
        return l_2.a;
      }
      case 8: {
        final q_2 initialValue = (q_2) first;
        final qa.c_2 screen = (qa.c_2) second;
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        a.a_2.a(initialValue, screen, it, s0.b_2.x(1));
        return l_2.a;
      }
      case 9: {
        q.e_2 state = (q.e_2) first;
        q.c_2 action = (q.c_2) second;
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        state.a(action, it, s0.b_2.x(1));
        return l_2.a;
      }
      case 10: {
        a1.n_2 applier = (a1.n_2) first;
        d2_2 slots = (d2_2) second;
        // p1 is the slot index. An s0.j_2 goes to applier.f.b. A w1_2 whose a is not an s0.p_2 is
        // stored at index and passed to applier.e. A p1_2 is stored and then d() is called on it.
        // Other values are ignored.
        int index = (Integer) p1;
        if (p2 instanceof s0.j_2) {
          s0.j_2 instr = (s0.j_2) p2;
          applier.f.b(instr);
        } else if (p2 instanceof w1_2) {
          w1_2 reference = (w1_2) p2;
          if (!(reference.a instanceof s0.p_2)) {
            s_2.f(slots, index, p2);
            applier.e(reference);
          }
        } else if (p2 instanceof p1_2) {
          s_2.f(slots, index, p2);
          ((p1_2) p2).d();
        }
        return l_2.a;
      }
      case 13: {
        a0_2 savedStateHandle = (a0_2) first;
        d0_2 viewModel = (d0_2) second;
        o1_2 viewModelStore = (o1_2) p1;
        a3.a_2 defaultArgs = (a3.a_2) p2;
        // The only kind whose result is not l_2.a: it returns what viewModel.a builds from a
        // y.e0_2 of the handle and store, plus defaultArgs.a.
        return viewModel.a(new y.e0_2(savedStateHandle, viewModelStore), defaultArgs.a);
      }
      default: {
        ra.r_2 lastScroll = (ra.r_2) first;
        k_2 scrollState = (k_2) second;
        float dx = (Float) p1;
        ((Float) p2).floatValue();
        // lastScroll.k holds the total already applied, so only the change since then is offered:
        // with k at 10 and dx at 25, delta is 15. Only the part that a() reports as consumed is
        // added back to k.
        float delta = dx - lastScroll.k;
        float scroll = ((b1_2) scrollState.b).a(delta);
        lastScroll.k += scroll;
        return l_2.a;
      }
    }
  }

  /**
   * This constructor ignores its int third argument and takes kind last.
   */
  public ComposableBlock(Object first, Object second, int unused, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }
}
