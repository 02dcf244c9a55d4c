package qb;

import android.view.View;
import android.widget.LinearLayout;
import kotlin.jvm.functions.Function1;
import x.LazyListScope;

/**
 * Stand-in for Compose's HorizontalPager (a) under its renamed member: a z.PagerView holding the current
 * page, composed in a group keyed by that page's key; a swipe on it moves the state's page.
 */
public final class d_2 {
    private d_2() {
    }

    public static void a(float pageSpacing, int beyondViewportPageCount, int changed, int defaults,
            a1.g_2 pageContent, Object contentPadding, e1.q_2 modifier, Object flingBehavior, Function1 key,
            Object pageSize, Object snapPosition, s0.r_2 composer, Object verticalAlignment,
            Object pageNestedScrollConnection, Object overscrollEffect, z.y_2 state, boolean userScrollEnabled,
            boolean reverseLayout) {
        z.PagerView pager = (z.PagerView) composer.startNode(z.PagerView::new);
        pager.state = state;
        // Bit 8 of defaults: userScrollEnabled takes its default, true.
        pager.userScrollEnabled = userScrollEnabled || (defaults & 0x100) != 0;
        modifier.applyTo(pager);
        // Only the current page is composed; Compose composes every page in view and
        // beyondViewportPageCount more.
        int page = state.k();
        composer.V(key != null ? key.invoke(page).hashCode() : page);
        pageContent.invoke(z.r_2.INSTANCE, page, composer, 0);
        composer.p(false);
        composer.p(true);
    }


    public static void b(e1.q_2 modifier, x.s_2 state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, s0.r_2 composer, int changed) {
        LazyListScope scope = new LazyListScope();
        content.invoke(scope);
        // Every item goes into a plain vertical layout, composed at once and not scrolled, unlike
        // Compose's LazyColumn.
        View view = composer.startNode(context -> {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            return layout;
        });
        modifier.applyTo(view);
        scope.compose(composer);
        composer.p(true);
    }
}
