/*
 * Player listener that writes into three observable states supplied by the caller: any error
 * passed to k sets hasError to true, and V(true) marks playback as started and runs the function
 * held in onStart.
 */
package app.playback;

import app.drm.e1_2;
import app.drm.z0_2;

import ra.Function0;

import s0.x0_2;

import sa.Intrinsics;

public final class PlaybackErrorListener implements e1_2 {
    public final x0_2 hasError;
    public final x0_2 hasStarted;
    public final x0_2 onStart;

    public PlaybackErrorListener(x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3) {
        this.hasError = mutableState;
        this.hasStarted = mutableState2;
        this.onStart = mutableState3;
    }

    @Override
    public final void V(boolean isPlaying) {
        // Runs onStart only on a V(true) that arrives while hasStarted is false; V(false) does
        // nothing.
        if (isPlaying && !((Boolean) this.hasStarted.getValue()).booleanValue()) {
            this.hasStarted.setValue(Boolean.TRUE);
            ((Function0) this.onStart.getValue()).invoke();
        }
    }

    @Override
    public final void k(z0_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.hasError.setValue(Boolean.TRUE);
    }
}
