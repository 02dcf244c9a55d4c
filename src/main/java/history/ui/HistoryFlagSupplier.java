/*
 * Reads the pager and the history together and reports either whether the pager rests on the
 * content page (kind 0, a Boolean) or the settled page index (kind 1, an Integer or null). Both
 * kinds return their "not settled" answer (false or null) while the history is active or a scroll
 * is in progress. HistoryPanels wraps kind 0 in a derived state, so the value is recomputed from
 * whatever state it reads.
 */
package history.ui;

import kotlin.jvm.functions.Function0;

import pager.DefaultPagerModel;
import pager.PagerModel;

public final class HistoryFlagSupplier implements Function0 {
    public final int kind;
    public final HistoryState historyState;
    public final PagerModel pagerState;

    /**
     * Builds kind 0; the other constructor builds kind 1 and differs only in argument order.
     */
    public HistoryFlagSupplier(HistoryState historyState, DefaultPagerModel pagerState) {
        this.kind = 0;
        this.historyState = historyState;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // True once the pager rests on the content page without an active history.
                    boolean settled;
                    if (!historyState.isActive()) {
                        PagerModel pager = pagerState;
                        if (!pager.scrollState.isScrollInProgress()) {
                            int page = pager.currentPage();
                            settled = true;
                            // Both the page and the offset must match exactly: page 1 with offset
                            // 0.01 gives false.
                            if (page != 1 || pager.scrollPosition.pageOffsetFraction.getFloatValue() != 0.0F) {
                                settled = false;
                            }
                        } else {
                            settled = false;
                        }
                    } else {
                        settled = false;
                    }
                    return settled;
                }
            default:
                {
                    // null means there is no stable page to report, because a scroll is running or
                    // the history is active.
                    PagerModel pager = pagerState;
                    return !pager.scrollState.isScrollInProgress() && !historyState.isActive()
                            ? Integer.valueOf(((Number) pager.settledPageState.getValue()).intValue())
                            : null;
                }
        }
    }

    public HistoryFlagSupplier(PagerModel pagerState, HistoryState historyState) {
        this.kind = 1;
        this.pagerState = pagerState;
        this.historyState = historyState;
    }
}
