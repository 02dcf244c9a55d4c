/*
 * Body of a DisposableEffect that publishes the player through BackgroundPlayer.publish, but only
 * when playWhenReady is true and loop is false. In every case it returns a
 * BackgroundPlayerDisposer of kind 11 for the same player.
 */
package app.media.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.jobs.BackgroundPlayerDisposer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.h0_2;

public final class PlayerDisposeEffect implements Function1 {
    public final boolean playWhenReady;
    public final boolean loop;
    public final Context context;
    public final ExoPlayer player;

    public PlayerDisposeEffect(boolean playWhenReady, boolean loop, Context context, ExoPlayer player) {
        this.playWhenReady = playWhenReady;
        this.loop = loop;
        this.context = context;
        this.player = player;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((h0_2) obj, "$this$DisposableEffect");
        boolean playWhenReady = this.playWhenReady;
        ExoPlayer exoPlayer = this.player;
        // Example: playWhenReady true with loop true skips publishing, but the disposer is still
        // returned.
        if (playWhenReady && !this.loop) {
            t9.BackgroundPlayer.publish(this.context, exoPlayer);
        }
        return new BackgroundPlayerDisposer(11, exoPlayer);
    }
}
