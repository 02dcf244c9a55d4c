/*
 * Disposal step for a player setup. a removes the PlayerStateListener from the player, unregisters
 * the PlaybackLifecycleObserver from the owner's lifecycle, and then calls o1 on the player.
 */
package app.media.player;

import androidx.media3.exoplayer.ExoPlayer;

import m4.e0_2;

import s0.g0_2;

public final class PlayerDisposer implements g0_2 {

    public final ExoPlayer player;
    public final PlayerStateListener stateListener;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final PlaybackLifecycleObserver lifecycleObserver;

    public PlayerDisposer(ExoPlayer exoPlayer, PlayerStateListener playerStateListener, androidx.lifecycle.LifecycleOwner lifecycleOwner, PlaybackLifecycleObserver playbackLifecycleObserver) {
        this.player = exoPlayer;
        this.stateListener = playerStateListener;
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleObserver = playbackLifecycleObserver;
    }

    @Override
    public final void a() {
        e0_2 exoPlayerImpl = (e0_2) this.player;
        // Removing the listener and the observer first leaves neither registered when o1 runs.
        exoPlayerImpl.g0(this.stateListener);
        this.lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
        exoPlayerImpl.o1();
    }
}
