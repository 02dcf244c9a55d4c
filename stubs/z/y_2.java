package z;

/**
 * Stand-in for Compose's PagerState: k is the current page. The views take no swipes here, so the page
 * stays where it starts.
 */
public class y_2 {
    public int currentPage;
    public final qa.a_2 pageCount;

    public y_2(int currentPage, qa.a_2 pageCount) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
    }

    public final int k() {
        return currentPage;
    }
}
