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
    public final x0_2 playingState;
    public final x0_2 positionState;
    public final x0_2 durationState;
    public final x0_2 bufferingState;
    public final x0_2 endedState;
    public final x0_2 videoSizeState;

    public PlayerDisposableEffect(ExoPlayer exoPlayer, x0_2 playingState, x0_2 positionState, x0_2 durationState, x0_2 bufferingState, x0_2 endedState, x0_2 videoSizeState) {
        this.player = exoPlayer;
        this.playingState = playingState;
        this.positionState = positionState;
        this.durationState = durationState;
        this.bufferingState = bufferingState;
        this.endedState = endedState;
        this.videoSizeState = videoSizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((h0_2) obj, "$this$DisposableEffect");
        ExoPlayer exoPlayer = this.player;
        // A new tracker is created and registered each time the effect runs.
        PlaybackStateTracker listener = new PlaybackStateTracker(exoPlayer, this.playingState, this.positionState, this.durationState, this.bufferingState, this.endedState, this.videoSizeState);
        ((e0_2) exoPlayer).m.a(listener);
        // The dispose handler receives the exact listener registered above, together with the
        // player.
        return new VideoPlayerDisposers(7, exoPlayer, listener);
    }
}
