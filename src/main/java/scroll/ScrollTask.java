/*
 * A coroutine block that animates the history pager to page 0 when showHistory is true and to page
 * 1 otherwise. It returns whatever animateScrollToPage returns, so a suspension passes through.
 */
package scroll;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import pager.DefaultPagerModel;

/**
 * Suspend blocks, chosen by kind: 1 moves the history pager to the page showHistory asks for (0 the
 * history, 1 the content).
 */
public final class ScrollTask implements Function2 {
    public final DefaultPagerModel pagerState;
    public final boolean showHistory;
    public final int kind;

    public ScrollTask(DefaultPagerModel pagerState, boolean showHistory, Continuation completion, int kind) {
        this.pagerState = pagerState;
        this.showHistory = showHistory;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return pagerState.animateScrollToPage(showHistory ? 0 : 1, (Continuation) continuation);
    }
}
