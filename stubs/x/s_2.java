package x;

import s0.x0_2;

/**
 * Stand-in for Compose's LazyListState. The lazy list's views never scroll by themselves, so no scroll is in
 * progress (i.b()), f holds the layout info, and requestScrollToItem (i(index, ...)) has nothing to move.
 */
public final class s_2 {
    /** Stand-in for the list's scrollable state: b() is isScrollInProgress. */
    public static final class Scrolling {
        public boolean b() {
            return false;
        }
    }

    public final Scrolling i = new Scrolling();
    public final x0_2 f = s0.b_2.r(new m_2());

    /**
     * Index and flag are ignored, whereas Compose's requestScrollToItem makes that item the first
     * visible one on the next layout.
     */
    public void i(int index, boolean scrollOffset) {
    }
}
