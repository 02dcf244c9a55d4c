/*
 * Copies each change in the controller's visibility into the state as a Boolean.
 */
package app.player;

import android.view.View;

import s0.x0_2;

/**
 * Keeps the video player's controllerVisible state in step with its PlayerView's controller.
 */
public final class ControllerVisibilityUpdater implements t6.c0_2 {
    public final x0_2 state;

    public ControllerVisibilityUpdater(x0_2 state) {
        this.state = state;
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        // Only View.VISIBLE stores true; INVISIBLE and GONE both store false.
        this.state.setValue(visibility == View.VISIBLE);
    }
}
