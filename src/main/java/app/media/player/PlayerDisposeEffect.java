package app.media.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.playback.jobs.BackgroundPlayerDisposer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.h0_2;

public final class PlayerDisposeEffect implements Function1 {
    public final boolean enabled;
    public final boolean bypassed;
    public final Context context;
    public final ExoPlayer player;

    public PlayerDisposeEffect(boolean enabled, boolean bypassed, Context context, ExoPlayer exoPlayer) {
        this.enabled = enabled;
        this.bypassed = bypassed;
        this.context = context;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((h0_2) obj, "$this$DisposableEffect");
        boolean enabled = this.enabled;
        ExoPlayer exoPlayer = this.player;
        if (enabled && !this.bypassed) {
            t9.BackgroundPlayer.a(this.context, exoPlayer);
        }
        return new BackgroundPlayerDisposer(11, exoPlayer);
    }
}
