package z;

/**
 * Stand-in for Compose's PagerScope, the receiver of a pager's page content.
 */
public final class r_2 {
    public static final r_2 INSTANCE = new r_2();

    private r_2() {
    }
}
