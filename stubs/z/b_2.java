package z;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's DefaultPagerState, what rememberPagerState gives; y_2 does the work.
 */
public final class b_2 extends y_2 {
    public b_2(int currentPage, Function0 pageCount) {
        super(currentPage, pageCount);
    }
}
