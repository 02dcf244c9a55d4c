package pager;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import runtime.IntState;
import runtime.ReadableState;

/**
 * Stand-in for Compose's PagerState: the current page, which only scrollToPage changes (nothing swipes
 * here), so the pager always rests on it: no scroll in progress, offset fraction 0, settled page = current.
 */
public class PagerModel {
    private final IntState page;
    public final ScrollPosition scrollPosition = new ScrollPosition();
    public final ScrollActivity scrollState = new ScrollActivity();
    public final ReadableState settledPageState;

    public PagerModel(int initialPage) {
        page = new IntState(initialPage);
        settledPageState = page;
    }

    public final int currentPage() {
        return page.getIntValue();
    }

    public final void scrollToPage(int target) {
        page.setIntValue(target);
    }

    /** animateScrollToPage: goes to the page at once, without suspending. */
    public final Object animateScrollToPage(int target, Continuation continuation) {
        // The target is not clamped here; Compose's animateScrollToPage first coerces it into the
        // page range.
        scrollToPage(target);
        return Unit.INSTANCE;
    }

    /** The pager's scrollable state. */
    public static final class ScrollActivity {
        public boolean isScrollInProgress() {
            return false;
        }
    }
}
