package scrolling;

/**
 * Stand-in for Compose's TargetedFlingBehavior (a pager's snap fling); nothing flings here.
 */
public final class SnapFling {
    public static final SnapFling INSTANCE = new SnapFling();

    private SnapFling() {
    }
}
