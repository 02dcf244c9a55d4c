package p0;

import android.widget.TextView;

/**
 * Stand-in for Material3's Text (b): a TextView node with the text; modifier clicks apply, the style
 * arguments carry nothing.
 */
public final class p2_2 {
    private p2_2() {
    }

    public static void b(String text, e1.q_2 modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, o2.n0_2 style,
            s0.r_2 composer, int changed, int changed1, int defaults) {
        TextView view = (TextView) composer.startNode(TextView::new);
        view.setText(text);
        if (modifier != null) {
            modifier.applyTo(view);
        }
        composer.p(true);
    }
}
