package pager;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's rememberPagerState: one pager state per call site, starting on initialPage; the page
 * count is not needed here.
 */
public final class PagerStates {
    private PagerStates() {
    }

    public static DefaultPagerModel remember(int initialPage, Function0 pageCount, runtime.ComposerState composer, int changed, int defaults) {
        // Remembered but not saved; Compose's rememberPagerState survives activity recreation.
        Object state = composer.rememberedValue();
        if (state == runtime.EmptyMarker.VALUE) {
            state = new DefaultPagerModel(initialPage);
            composer.updateRememberedValue(state);
        }
        return (DefaultPagerModel) state;
    }
}
