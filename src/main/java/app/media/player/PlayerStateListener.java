/*
 * Player listener that writes into three state holders. The first true V callback sets
 * startedState and runs the Function0 held in onStartedState. Any error passed to j sets
 * errorState to true.
 */
package app.media.player;

import e4.e1_2;
import e4.z0_2;

import kotlin.jvm.functions.Function0;
import s0.x0_2;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerStateListener implements e1_2 {

    public final x0_2 errorState;
    public final x0_2 startedState;
    public final x0_2 onStartedState;

    public PlayerStateListener(x0_2 errorState, x0_2 startedState, x0_2 onStartedState) {
        this.errorState = errorState;
        this.startedState = startedState;
        this.onStartedState = onStartedState;
    }

    @Override
    public final void V(boolean z5) {
        // Guarded by startedState, so later true calls do nothing while that holder stays true.
        if (z5 && !((Boolean) this.startedState.getValue()).booleanValue()) {
            this.startedState.setValue(Boolean.TRUE);
            ((Function0) this.onStartedState.getValue()).invoke();
        }
    }

    @Override
    public final void j(z0_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.errorState.setValue(Boolean.TRUE);
    }
}
