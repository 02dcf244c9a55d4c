package pager;

import runtime.FloatState;

/**
 * Stand-in for Compose's PagerScrollPosition: where between pages the pager stands; always on a page here.
 */
public final class ScrollPosition {
    public final FloatState pageOffsetFraction = new FloatState(0.0F);
}
