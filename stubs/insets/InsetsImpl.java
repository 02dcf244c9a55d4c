package insets;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30: hides and shows the system bars
 * (hide/show(systemBars())), and lets a swipe show hidden bars for a while
 * (BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE). Before API 30 the decor view's fullscreen flags do it.
 */
public final class InsetsImpl {
    private static final int LEGACY_HIDDEN = 0x4 | 0x2 | 0x1000; // fullscreen, hide navigation, immersive sticky

    private final Window window;

    public InsetsImpl(Window window) {
        this.window = window;
    }

    public void hideBars() {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().hide(WindowInsets.Type.systemBars());
        } else {
            window.getDecorView().setSystemUiVisibility(LEGACY_HIDDEN);
        }
    }

    public void showBars() {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().show(WindowInsets.Type.systemBars());
        } else {
            // Clearing to 0 drops every visibility flag, not only the bar flags that AndroidX's
            // compat clears.
            window.getDecorView().setSystemUiVisibility(0);
        }
    }

    public void enableSwipeReveal() {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
    }
}
