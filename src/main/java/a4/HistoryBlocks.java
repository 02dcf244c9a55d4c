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

  public HistoryBlocks(LoadState first, Function0 second, int changed, int kind) {
    this(kind, first, second);
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 11: {
        LoadState ui = (LoadState) first;
        final Function0 onOpenVideo = (Function0) second;
        r_2 it = (r_2) p1;
        ((Integer) p2).getClass();
        HistoryScreenKt.historyContent(ui, onOpenVideo, it, s0.b_2.x(1));
        return Unit.INSTANCE;
      }
      case 12: {
        final x0_2 sourceSheetVisible = (x0_2) first;
        final Function0 onOpenDetection = (Function0) second;
        r_2 sheetState = (r_2) p1;
        int sheetStateFlags = (Integer) p2;
        if (!sheetState.N(sheetStateFlags & 1, (sheetStateFlags & 3) != 2)) {
          sheetState.Q();
          return Unit.INSTANCE;
        }
        boolean changed = sheetState.f(sourceSheetVisible) | sheetState.f(onOpenDetection);
        Object rememberedValue = sheetState.K();
        // The action is rebuilt only when a captured value changed or nothing is remembered yet.
        // Storing it with f0 lets later passes reuse it.
        if (changed || rememberedValue == s0.n_2.a) {
          rememberedValue = new ToggleDismissAction(onOpenDetection, sourceSheetVisible, 1);
          sheetState.f0(rememberedValue);
        }
        p0.w1_2.g((Function0) rememberedValue, null, false, null, null, null, HistoryScreenKt.confirmLabelLambda, sheetState, 805306368, 510);
        return Unit.INSTANCE;
      }
      default:
        throw new IllegalStateException("HistoryBlocks kind " + kind);
    }
  }
}
