package v;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Compose's Spacer (a): an empty view, as large as its modifier makes it and otherwise empty.
 */
public final class c_2 {
    private c_2() {
    }

    public static void a(e1.q_2 modifier, s0.r_2 composer) {
        View view = composer.startNode(View::new);
        ViewGroup.LayoutParams params = d2.c1_2.params(view);
        params.width = params.height = 0;
        modifier.applyTo(view);
        composer.p(true);
    }
}
