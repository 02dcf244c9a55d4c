package p0;

import android.widget.ImageView;

/**
 * Stand-in for Material3's Icon (a): an ImageView node with the painter's drawable and the content
 * description; the tint carries nothing.
 */
public final class a1_2 {
    private a1_2() {
    }

    public static void a(q1.b_2 painter, String contentDescription, e1.q_2 modifier, long tint, s0.r_2 composer,
            int changed, int defaults) {
        ImageView view = (ImageView) composer.startNode(ImageView::new);
        view.setImageResource(painter.resource);
        view.setContentDescription(contentDescription);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.p(true);
    }
}
