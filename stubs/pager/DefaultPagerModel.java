package pager;

/**
 * Compose's DefaultPagerState, the PagerState that rememberPagerState makes; PagerModel does the work.
 */
public final class DefaultPagerModel extends PagerModel {
    public DefaultPagerModel(int initialPage) {
        super(initialPage);
    }
}
