package support;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for AndroidX core's WindowInsetsControllerCompat: impl does the work (insets.InsetsImpl).
 */
public final class InsetsController {
    public final Object impl;

    public InsetsController(Window window, View view) {
        this.impl = new insets.InsetsImpl(window);
    }
}
