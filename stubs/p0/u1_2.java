package p0;

import android.widget.ProgressBar;

/**
 * Stand-in for Material3's CircularProgressIndicator (a): an indeterminate ProgressBar node.
 */
public final class u1_2 {
    private u1_2() {
    }

    public static void a(e1.q_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            s0.r_2 composer, int changed, int defaults) {
        ProgressBar view = (ProgressBar) composer.startNode(ProgressBar::new);
        view.setIndeterminate(true);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.p(true);
    }
}
