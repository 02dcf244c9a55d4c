package pager;

/**
 * Stand-in for Compose's PagerScope, the receiver of a pager's page content.
 */
public final class PageScope {
    public static final PageScope INSTANCE = new PageScope();

    private PageScope() {
    }
}
