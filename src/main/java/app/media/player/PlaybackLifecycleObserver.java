/*
 * Lifecycle observer that calls l0 on the player at each ON_STOP event, but only when built with
 * pauseOnStop true. Every other event, and every event when the flag is false, is ignored.
 */
package app.media.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlaybackLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {

    public final ExoPlayer player;
    public final boolean pauseOnStop;

    public PlaybackLifecycleObserver(boolean pauseOnStop, ExoPlayer exoPlayer) {
        this.player = exoPlayer;
        this.pauseOnStop = pauseOnStop;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP && this.pauseOnStop) {
            ((e4.h_2) this.player).l0();
        }
    }
}
