package v;

import android.view.View;

/**
 * Stand-in for Compose's Spacer (a): an empty view; its size carries nothing.
 */
public final class c_2 {
    private c_2() {
    }

    public static void a(e1.q_2 modifier, s0.r_2 composer) {
        composer.startNode(View::new);
        composer.p(true);
    }
}
