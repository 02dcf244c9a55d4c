package p0;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for Material3's Surface (a): a FrameLayout holding its content; shape and colours carry nothing.
 */
public final class k2_2 {
    private k2_2() {
    }

    public static void a(e1.q_2 modifier, Object shape, long color, long contentColor, float tonalElevation,
            a1.g_2 content, s0.r_2 composer, int changed, int defaults) {
        View view = composer.startNode(FrameLayout::new);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        content.invoke(composer, 0);
        composer.p(true);
    }
}
