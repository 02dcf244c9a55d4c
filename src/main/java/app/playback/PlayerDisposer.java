/*
 * Teardown for one player: a() passes errorListener to the player's g0, passes the stop observer
 * to the lifecycle's f and calls o1 on the player last. The player must be an e0_2 at runtime,
 * because a() casts it.
 */
package app.playback;

import androidx.lifecycle.LifecycleOwner;

import androidx.media3.exoplayer.ExoPlayer;

import m4.e0_2;

import s0.g0_2;

public final class PlayerDisposer implements g0_2 {
    public final ExoPlayer player;
    public final PlaybackErrorListener errorListener;
    public final LifecycleOwner lifecycle;
    public final PlayerStopObserver lifecycleObserver;

    public PlayerDisposer(ExoPlayer exoPlayer, PlaybackErrorListener playbackErrorListener, LifecycleOwner lifecycleOwner, PlayerStopObserver playerStopObserver) {
        this.player = exoPlayer;
        this.errorListener = playbackErrorListener;
        this.lifecycle = lifecycleOwner;
        this.lifecycleObserver = playerStopObserver;
    }

    @Override
    public final void a() {
        e0_2 playerImpl = (e0_2) this.player;
        playerImpl.g0(this.errorListener);
        this.lifecycle.getLifecycle().f(this.lifecycleObserver);
        playerImpl.o1();
    }
}
