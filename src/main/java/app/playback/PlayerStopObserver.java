/*
 * Lifecycle observer that reacts only to ON_STOP, and only when pauseOnStop is true, by calling l0
 * on the player; every other event is ignored.
 */
package app.playback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.media3.exoplayer.ExoPlayer;

import app.drm.h_2;

public final class PlayerStopObserver implements LifecycleEventObserver {
    public final boolean pauseOnStop;
    public final ExoPlayer player;

    public PlayerStopObserver(boolean z, ExoPlayer exoPlayer) {
        this.pauseOnStop = z;
        this.player = exoPlayer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The player is cast to h_2 here, so one of another type fails with ClassCastException on
        // the first qualifying stop.
        if (event == Lifecycle.Event.ON_STOP && this.pauseOnStop) {
            ((h_2) this.player).l0();
        }
    }
}
