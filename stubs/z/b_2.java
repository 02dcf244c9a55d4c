package z;

/**
 * Stand-in for Compose's DefaultPagerState, what rememberPagerState gives; y_2 does the work.
 */
public final class b_2 extends y_2 {
    public b_2(int currentPage, qa.a_2 pageCount) {
        super(currentPage, pageCount);
    }
}
