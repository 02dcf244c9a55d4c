package d2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's ModifierNodeElement, the type of layout modifiers such as fill and weight. Sizes are the
 * node view's layout params: a size in dp, MATCH_PARENT for a fill; a view that no size modifier reaches wraps.
 */
public abstract class c1_2 implements e1.q_2 {

    /** The node view's layout params, made (wrapping its content) when it has none yet. */
    public static ViewGroup.LayoutParams params(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view.getLayoutParams();
    }

    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }

    /** A modifier giving the node a width and/or height in dp (a negative one fills); null leaves that side. */
    public static e1.q_2 size(Float width, Float height) {
        return new c1_2() {
            @Override
            public void applyTo(View view) {
                // A later size modifier in a chain overwrites an earlier one here. In Compose, the
                // first size modifier constrains the ones after it.
                ViewGroup.LayoutParams params = params(view);
                if (width != null) {
                    params.width = width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : px(view, width);
                }
                if (height != null) {
                    params.height = height < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : px(view, height);
                }
            }
        };
    }
}
