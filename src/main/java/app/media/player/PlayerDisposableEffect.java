/*
 * Body of a DisposableEffect that attaches a playback tracker to the player. Each run builds a new
 * PlaybackStateTracker from the player and the six state holders and registers it through the
 * player's m.a. It returns a VideoPlayerDisposers of kind 7 that holds the same player and
 * tracker.
 */
package app.media.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.jobs.VideoPlayerDisposers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import m4.e0_2;

import s0.h0_2;
import s0.x0_2;

public final class PlayerDisposableEffect implements Function1 {
    public final ExoPlayer player;
    public final x0_2 playWhenReady;
    public final x0_2 onStateChange;
    public final x0_2 failed;
    public final x0_2 viewedReported;
    public final x0_2 onViewed;
    public final x0_2 aspectRatio;

    public PlayerDisposableEffect(ExoPlayer player, x0_2 playWhenReady, x0_2 onStateChange, x0_2 failed, x0_2 viewedReported, x0_2 onViewed, x0_2 aspectRatio) {
        this.player = player;
        this.playWhenReady = playWhenReady;
        this.onStateChange = onStateChange;
        this.failed = failed;
        this.viewedReported = viewedReported;
        this.onViewed = onViewed;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((h0_2) obj, "$this$DisposableEffect");
        ExoPlayer exoPlayer = this.player;
        // A fresh tracker is made on each run, and the returned disposer is given this exact
        // instance.
        PlaybackStateTracker listener = new PlaybackStateTracker(exoPlayer, this.playWhenReady, this.onStateChange, this.failed, this.viewedReported, this.onViewed, this.aspectRatio);
        ((e0_2) exoPlayer).m.a(listener);
        return new VideoPlayerDisposers(7, exoPlayer, listener);
    }
}
