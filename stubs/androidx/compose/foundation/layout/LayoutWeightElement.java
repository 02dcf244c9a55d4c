package androidx.compose.foundation.layout;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's LayoutWeightElement (Modifier.weight): the node's share of what its row or column leaves.
 */
public final class LayoutWeightElement extends d2.c1_2 {
    private final float weight;

    /**
     * fill is ignored here. In Compose, false lets the node take less than its share.
     */
    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
    }

    @Override
    public void applyTo(View view) {
        if (params(view) instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = weight;
        }
    }
}
