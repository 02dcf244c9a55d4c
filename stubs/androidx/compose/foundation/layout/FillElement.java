package androidx.compose.foundation.layout;

import android.view.View;

/**
 * Stand-in for Compose's FillElement (fillMaxSize and its kin): the node fills its parent on the filled sides.
 */
public final class FillElement extends d2.c1_2 implements ui.UiModifier {
    private final e1.q_2 size;

    FillElement(boolean width, boolean height) {
        size = size(width ? -1f : null, height ? -1f : null);
    }

    @Override
    public void applyTo(View view) {
        size.applyTo(view);
    }
}
