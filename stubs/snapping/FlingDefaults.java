package snapping;

import scrolling.SnapFling;

/**
 * Stand-in for Compose's PagerDefaults.flingBehavior: nothing flings here.
 */
public final class FlingDefaults {
    private FlingDefaults() {
    }

    public static SnapFling rememberFor(pager.PagerModel state, runtime.ComposerState composer, int changed, int defaults) {
        // Ignores the pager state and returns one shared instance, where Compose builds a snapping
        // fling for that state.
        return SnapFling.INSTANCE;
    }
}
