/*
 * Builds a snapshot flow from the pager and history state through HistoryFlagSupplier and drops
 * null values. Each page the flow yields is passed to the visibility callback as page == 0. The
 * collection is returned directly, so the block suspends for as long as collecting lasts.
 */
package sync;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import history.ui.HistoryFlagSupplier;
import history.ui.HistoryState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;

import pager.DefaultPagerModel;

import runtime.MutableStateHolder;
import runtime.RuntimeHelpers;

/**
 * Suspend blocks, chosen by kind: 2 tells the visibility callback where the history pager settled (true on
 * page 0, the history), each time it settles on another page outside a back transition.
 */
public final class SyncTask implements Function2 {
    public final DefaultPagerModel pagerState;
    public final HistoryState historyState;
    public final MutableStateHolder visibilityCallback;
    public final int kind;

    public SyncTask(DefaultPagerModel pagerState, HistoryState historyState, MutableStateHolder visibilityCallback, Continuation completion, int kind) {
        this.pagerState = pagerState;
        this.historyState = historyState;
        this.visibilityCallback = visibilityCallback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Null values are filtered out first, so only pages the supplier actually yields reach the
        // callback.
        return FlowKt.filterNotNull(RuntimeHelpers.snapshotFlow(new HistoryFlagSupplier(pagerState, historyState))).collect((page, completion) -> {
            ((Function1) visibilityCallback.getValue()).invoke((Integer) page == 0);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
    }
}
