/*
 * Maps two lifecycle events onto the player's video track and ignores all the others.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.media.player.MediaPlayerKt;

/**
 * Kind 2: the video player's lifecycle observer. While the activity is stopped the player keeps only its
 * audio: ON_STOP disables the video track, ON_START enables it again.
 */
public final class PlayerObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final ExoPlayer player;

    public PlayerObserver(int kind, ExoPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event) {
        // ON_PAUSE, ON_RESUME and the other events do nothing, so a pause without a stop keeps
        // video enabled.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_STOP) {
            MediaPlayerKt.setVideoTrackDisabled(this.player, true);
        } else if (event == androidx.lifecycle.Lifecycle.Event.ON_START) {
            MediaPlayerKt.setVideoTrackDisabled(this.player, false);
        }
    }
}
