/*
 * Effect body run with an h0_2 receiver: when keepInBackground is true and inPictureInPicture is
 * false it calls PlaybackHelper.stopPlayback on the player at once, and in every case it returns
 * an f0_2 built from 11 and the player.
 */
package app.playback;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.media.PlaybackHelper;

import c0.f0_2;

import ra.Function1;

import s0.h0_2;

import sa.Intrinsics;

public final class PlayerDisposeEffect implements Function1 {
    public final boolean keepInBackground;
    public final boolean inPictureInPicture;
    public final Context context;
    public final ExoPlayer player;

    public PlayerDisposeEffect(boolean z, boolean z2, Context context, ExoPlayer exoPlayer) {
        this.keepInBackground = z;
        this.inPictureInPicture = z2;
        this.context = context;
        this.player = exoPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((h0_2) obj, "$this$DisposableEffect");
        if (this.keepInBackground && !this.inPictureInPicture) {
            PlaybackHelper.stopPlayback(this.context, this.player);
        }
        return new f0_2(11, this.player);
    }
}
