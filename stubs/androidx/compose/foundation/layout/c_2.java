package androidx.compose.foundation.layout;

import android.view.View;

/**
 * Stand-in for Compose's SizeKt under its renamed members: a fillMaxWidth, b fillMaxSize, b(modifier, h)
 * height, f(modifier, size) size, i(modifier, min, defaults) heightIn; j(max) carries nothing.
 * Sizes are in dp.
 */
public final class c_2 {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    private c_2() {
    }

    public static e1.q_2 b(e1.q_2 modifier, float height) {
        return modifier.e(d2.c1_2.size(null, height));
    }

    public static e1.q_2 i(e1.q_2 modifier, float min, int defaults) {
        return modifier.e(new d2.c1_2() {
            @Override
            public void applyTo(View view) {
                view.setMinimumHeight(px(view, min));
            }
        });
    }


    public static e1.q_2 f(e1.q_2 modifier, float size) {
        return modifier.e(d2.c1_2.size(size, size));
    }

    public static e1.q_2 j(float max) {
        return e1.n_2.b;
    }
}
