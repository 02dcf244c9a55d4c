package z;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's PagerState: k is the current page, a state that a swipe on the pager (PagerView)
 * moves within 0..pageCount-1.
 */
public class y_2 {
    private int currentPage;
    public final Function0 pageCount;

    public y_2(int currentPage, Function0 pageCount) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
    }

    public final int k() {
        return currentPage;
    }

    /** Settles on page, kept within the pages; a change recomposes. */
    final void moveTo(int page) {
        page = Math.max(0, Math.min(page, (Integer) pageCount.invoke() - 1));
        if (page != currentPage) {
            // The page changes at once, with no scroll animation between pages as in Compose's
            // pager.
            currentPage = page;
            s0.r_2.invalidate();
        }
    }
}
