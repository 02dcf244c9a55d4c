package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import e4.g1_2;

import t6.c0_2;
import t6.u_2;

/**
 * Stand-in for Media3's PlayerView: a FrameLayout that shows nothing of the video, with its controller v (a
 * play/pause button) on top; the app's overlay is laid over it. g shouldShowControllerIndefinitely, h showController.
 */
public class PlayerView extends FrameLayout {
    public final u_2 v;
    private g1_2 player;
    private boolean useController = true;
    private boolean controllerAutoShow = true;
    private boolean controllerHideOnTouch = true;
    private int controllerShowTimeoutMs = 5000;
    private final Runnable hideController;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        v = new u_2(context);
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hideController = v::g;
    }

    public g1_2 getPlayer() {
        return player;
    }

    public void setPlayer(g1_2 player) {
        this.player = player;
        v.setPlayer(player);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        if (!useController) {
            v.g();
        }
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
        this.controllerShowTimeoutMs = controllerShowTimeoutMs;
    }

    public void setControllerVisibilityListener(c0_2 listener) {
        v.visibilityListener = listener;
    }

    /**
     * Whether the controller stays until hidden: without a player, or with auto-show while not set to play.
     */
    public boolean g() {
        // An ended player does not count here. Media3 also keeps the controller up once playback
        // has ended.
        return player == null
                || controllerAutoShow && (player.getPlaybackState() == g1_2.STATE_IDLE || !player.getPlayWhenReady());
    }

    /**
     * Shows the controller; unless shown indefinitely it hides after the show timeout.
     */
    public void h(boolean showIndefinitely) {
        if (!useController) {
            return;
        }
        v.show();
        removeCallbacks(hideController);
        if (!showIndefinitely && controllerShowTimeoutMs > 0) {
            postDelayed(hideController, controllerShowTimeoutMs);
        }
    }

    /**
     * A tap hides a shown controller (when it hides on touch) and shows a hidden one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps toggle the controller here even with no player set. Media3 ignores touches until a
        // player is set.
        if (!useController || event.getActionMasked() != MotionEvent.ACTION_UP) {
            return useController;
        }
        if (v.getVisibility() == View.VISIBLE && controllerHideOnTouch) {
            v.g();
        } else {
            h(g());
        }
        performClick();
        return true;
    }
}
