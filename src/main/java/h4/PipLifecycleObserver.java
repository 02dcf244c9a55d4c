/*
 * Drives a PipController through its resumePending flag. ON_RESUME clears the flag. ON_STOP acts
 * only while the flag is still set: it clears the flag and then calls l0 on the player. All other
 * events leave the flag as it is.
 */
package h4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.media.player.PipController;

import e4.g1_2;

/**
 * Kind 4: the picture-in-picture lifecycle observer. After picture-in-picture was left while started, a resume
 * means the window was expanded (nothing to do) and a stop means it was dismissed: the player pauses.
 */
public final class PipLifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public PipLifecycleObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // target must be a PipController; any other object makes this cast throw.
        PipController controller = (PipController) this.target;
        if (event == Lifecycle.Event.ON_RESUME) {
            controller.resumePending = false;
        } else if (event == Lifecycle.Event.ON_STOP && controller.resumePending) {
            // Cleared before touching the player, so a later ON_STOP with no new pending flag does
            // nothing.
            controller.resumePending = false;
            g1_2 player = controller.player;
            // With no player the stop only clears the flag.
            if (player != null) {
                player.l0();
            }
        }
    }
}
