package util;

import android.widget.FrameLayout;

import composables.ComposableBlock;

import pager.DefaultPagerModel;
import pager.PageScope;

import scrolling.SnapFling;

import ui.UiModifier;

/**
 * Stand-in for Compose's HorizontalPager: a FrameLayout holding only the current page, each page in a group
 * of its own; the user scrolls nothing, and padding, spacing, fling and the rest carry nothing.
 */
public final class HorizontalPagers {
    private HorizontalPagers() {
    }

    public static void show(int beyondViewportPageCount, int pageSize, int changed, int changed1, ComposableBlock pageContent,
            Object contentPadding, UiModifier modifier, Object pageSpacing, Object verticalAlignment, SnapFling flingBehavior,
            Object key, runtime.ComposerState composer, Object pageNestedScrollConnection, Object snapPosition,
            Object overscrollEffect, DefaultPagerModel state, boolean userScrollEnabled, boolean reverseLayout) {
        s0.r_2 c = (s0.r_2) composer;
        modifier.applyTo(c.startNode(FrameLayout::new));
        int page = state.currentPage();
        c.V(page);
        pageContent.invoke(PageScope.INSTANCE, page, c, 0);
        c.p(false);
        c.p(true);
    }
}
