package qb;

import android.view.View;
import android.widget.LinearLayout;

import x.LazyListScope;

/**
 * Stand-in for Compose's LazyColumn (b): a vertical LinearLayout holding every item that the content
 * declares, in order; padding, arrangement and scrolling carry nothing.
 */
public final class d_2 {
    private d_2() {
    }

    public static void b(e1.q_2 modifier, x.s_2 state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            qa.c_2 content, s0.r_2 composer, int changed) {
        LazyListScope scope = new LazyListScope();
        content.b(scope);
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
