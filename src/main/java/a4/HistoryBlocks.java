/*
 * Pairs two captured values with a kind, so one Function2 class serves two history-screen blocks,
 * each invoked with a composer and an Integer of changed flags. For kind 11, first and second are
 * a LoadState and a retry callback, which go to historyContent. For kind 12 they are the dialog's
 * visibility holder and the clear callback: a ToggleDismissAction is built from both, remembered,
 * and passed to p0.w1_2.g with confirmLabelLambda.
 */
package a4;

import androidx.paging.LoadState;

import app.dispatch.ToggleDismissAction;

import app.history.HistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.r_2;
import s0.x0_2;

/**
 * The reached kinds of the merged app/ui/ComposableBlock.java, which stays out of the build: 11 composes a
 * history load state's row again (historyContent's restart block), 12 is the clear-history dialog's confirm
 * button, which hides the dialog and then clears.
 */
public final class HistoryBlocks implements Function2 {

  public final int kind;
  public final Object first;
  public final Object second;

  public HistoryBlocks(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  /**
   * This overload drops changed, matching kind 11's invoke, which hands the constant 1 to
   * s0.b_2.x.
   */
  public HistoryBlocks(LoadState first, Function0 second, int changed, int kind) {
    this(kind, first, second);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 11: {
        LoadState loadState = (LoadState) first;
        final Function0 onRetry = (Function0) second;
        r_2 composer = (r_2) p1;
        ((Integer) p2).getClass();
        HistoryScreenKt.historyContent(loadState, onRetry, composer, s0.b_2.x(1));
        return Unit.INSTANCE;
      }
      case 12: {
        final x0_2 showClearDialog = (x0_2) first;
        final Function0 onClear = (Function0) second;
        r_2 composer = (r_2) p1;
        int changed = (Integer) p2;
        // The second argument is (changed & 3) != 2, e.g. false for changed 2 and true for changed
        // 3; when N returns false, Q runs and nothing below does.
        if (!composer.N(changed & 1, (changed & 3) != 2)) {
          composer.Q();
          return Unit.INSTANCE;
        }
        // The captures are joined with | rather than ||, so f runs for both even when the first
        // already reports a change.
        boolean invalid = composer.f(showClearDialog) | composer.f(onClear);
        Object rememberedValue = composer.K();
        // The action is rebuilt only when a captured value changed or nothing is remembered yet.
        // Storing it with f0 lets later passes reuse it.
        if (invalid || rememberedValue == s0.n_2.a) {
          rememberedValue = new ToggleDismissAction(onClear, showClearDialog, 1);
          composer.f0(rememberedValue);
        }
        p0.w1_2.g((Function0) rememberedValue, null, false, null, null, null, HistoryScreenKt.confirmLabelLambda, composer, 805306368, 510);
        return Unit.INSTANCE;
      }
      default:
        // Any kind other than 11 or 12 fails at once.
        throw new IllegalStateException("HistoryBlocks kind " + kind);
    }
  }
}
