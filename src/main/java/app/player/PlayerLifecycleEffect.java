/*
 * Runs as the effect body. Each call adds a fresh observer for the given player to the owner's
 * lifecycle and returns the handle that removes that same observer, so additions and removals pair
 * up one to one.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.jobs.VideoPlayerDisposers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The video player's DisposableEffect(player, lifecycleOwner): case 23 of the merged DispatchLambda.java
 * (which stays out of the build): it adds a PlayerObserver to the owner's lifecycle, and its dispose handle
 * (VideoPlayerDisposers kind 8) takes it off again.
 */
public final class PlayerLifecycleEffect implements Function1 {
    public final androidx.lifecycle.LifecycleOwner first;
    public final ExoPlayer second;

    public PlayerLifecycleEffect(androidx.lifecycle.LifecycleOwner lifecycleOwner, ExoPlayer player) {
        this.first = lifecycleOwner;
        this.second = player;
    }

    @Override
    public final Object invoke(final Object o) {
        final androidx.lifecycle.LifecycleOwner lifecycleOwner = this.first;
        final ExoPlayer player = this.second;
        // The DisposableEffect scope is checked for null and not used further.
        Intrinsics.checkNotNullParameter((s0.h0_2)o, "$this$DisposableEffect");
        final PlayerObserver observer = new PlayerObserver(2, player);
        // A lifecycle replays the events up to its current state to a newly added observer, so
        // adding one while the owner is already started delivers ON_START at once.
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new VideoPlayerDisposers(8, lifecycleOwner, observer);
    }
}
