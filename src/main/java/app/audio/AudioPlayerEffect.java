/*
 * Each invoke registers a new PlayerStateListener on the player and a new
 * PlaybackLifecycleObserver on the lifecycle owner's lifecycle, then returns a PlayerDisposer
 * holding both. The failed, viewedReported and onViewed holders are shared with the listener, and
 * loop with the observer, so the player's events reach the composable through them.
 */
package app.audio;

import androidx.media3.exoplayer.ExoPlayer;

import app.media.player.PlaybackLifecycleObserver;
import app.media.player.PlayerDisposer;
import app.media.player.PlayerStateListener;

import kotlin.jvm.functions.Function1;
import s0.x0_2;

/**
 * The audio player's DisposableEffect(player, lifecycleOwner): its listener marks failures and reports the
 * first play; looping audio pauses when the activity stops. Disposing releases the player.
 */
public final class AudioPlayerEffect implements Function1 {
    public final ExoPlayer player;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final x0_2 failed;
    public final x0_2 viewedReported;
    public final x0_2 onViewed;
    public final boolean loop;

    public AudioPlayerEffect(ExoPlayer player, androidx.lifecycle.LifecycleOwner lifecycleOwner, x0_2 failed,
            x0_2 viewedReported, x0_2 onViewed, boolean loop) {
        this.player = player;
        this.lifecycleOwner = lifecycleOwner;
        this.failed = failed;
        this.viewedReported = viewedReported;
        this.onViewed = onViewed;
        this.loop = loop;
    }

    @Override
    public final Object invoke(Object scope) {
        PlayerStateListener listener = new PlayerStateListener(this.failed, this.viewedReported, this.onViewed);
        this.player.addListener(listener);
        PlaybackLifecycleObserver observer = new PlaybackLifecycleObserver(this.loop, this.player);
        this.lifecycleOwner.getLifecycle().addObserver(observer);
        // The disposer receives the same listener and observer instances registered above, along
        // with the player and the lifecycle owner.
        return new PlayerDisposer(this.player, listener, this.lifecycleOwner, observer);
    }
}
