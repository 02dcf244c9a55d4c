/*
 * Runs as an effect body that hands a player to a picture-in-picture host and returns the handle
 * that takes it back. A missing host or a false playWhenReady yields a handle that does nothing.
 * Otherwise the host's player field and listener move to this player, and updatePipParams runs
 * both on install and on removal.
 */
package app.video;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import app.media.player.PipController;

import e4.g1_2;
import kotlin.jvm.functions.Function1;

/**
 * The video player's DisposableEffect(host, player, playWhenReady): while it is set to play, the player is the
 * picture-in-picture host's (PipController's): its listener follows the player and the params are refreshed.
 * Disposing detaches the player again if the host still holds it.
 */
public final class VideoHostEffect implements Function1 {
    public final boolean playWhenReady;
    public final PipController host;
    public final ExoPlayer player;
    public final Context context;

    public VideoHostEffect(boolean playWhenReady, PipController host, ExoPlayer player, Context context) {
        this.playWhenReady = playWhenReady;
        this.host = host;
        this.player = player;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope) {
        PipController host = this.host;
        ExoPlayer player = this.player;
        if (host == null || !this.playWhenReady) {
            return (s0.g0_2) () -> {
            };
        }
        g1_2 old = host.player;
        // Only a changed player moves the listener, so running again with the same player never
        // registers it twice.
        if (old != player) {
            if (old != null) {
                old.g0(host.playerListener);
            }
            host.player = player;
            player.addListener(host.playerListener);
        }
        host.updatePipParams();
        return (s0.g0_2) () -> {
            // A player installed later by another effect stays in place. For example, with P1 and
            // then P2 installed, disposing P1's effect finds P2 and does nothing.
            if (host.player == player) {
                player.g0(host.playerListener);
                host.player = null;
                host.updatePipParams();
            }
        };
    }
}
