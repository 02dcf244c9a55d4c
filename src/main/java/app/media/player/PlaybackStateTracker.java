/*
 * Reacts to player events by writing into state holders that the composing code also reads. Each
 * holder is read when the event arrives, so the latest onViewed and onStateChange lambdas are the
 * ones used. V reports the first playback once, b updates aspectRatio on each new video size, and
 * j decides on an error whether the player is marked failed.
 */
package app.media.player;

import androidx.media3.exoplayer.ExoPlayer;

import e4.c2_2;
import e4.e1_2;
import e4.z0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * The video player's listener: the first time it plays, the view is reported (onViewed); a known video size
 * sets the aspect ratio; an error goes to onStateChange(position, playWhenReady), and unless that handles it
 * (by refreshing the stream) the player shows as failed.
 */
public final class PlaybackStateTracker implements e1_2 {
    public final ExoPlayer player;
    public final x0_2 playWhenReady;
    public final x0_2 onStateChange;
    public final x0_2 failed;
    public final x0_2 viewedReported;
    public final x0_2 onViewed;
    public final x0_2 aspectRatio;

    public PlaybackStateTracker(ExoPlayer player, x0_2 playWhenReady, x0_2 onStateChange, x0_2 failed,
            x0_2 viewedReported, x0_2 onViewed, x0_2 aspectRatio) {
        this.player = player;
        this.playWhenReady = playWhenReady;
        this.onStateChange = onStateChange;
        this.failed = failed;
        this.viewedReported = viewedReported;
        this.onViewed = onViewed;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final void V(boolean isPlaying) {
        // viewedReported is set before onViewed runs, so onViewed fires only once while the flag
        // stays true. Later pauses and plays do not call it again.
        if (isPlaying && !(Boolean) this.viewedReported.getValue()) {
            this.viewedReported.setValue(Boolean.TRUE);
            ((Function0) this.onViewed.getValue()).invoke();
        }
    }

    @Override
    public final void b(c2_2 videoSize) {
        // The ratio comes from PipController.computeAspectRatio, given the size's c, a and b
        // fields in that order.
        this.aspectRatio.setValue(PipController.computeAspectRatio(videoSize.c, videoSize.a, videoSize.b));
    }

    @Override
    public final void j(z0_2 error) {
        Function2 onStateChange = (Function2) this.onStateChange.getValue();
        // With no onStateChange set, handled is null, so the player is marked failed.
        Object handled = onStateChange != null
                ? onStateChange.invoke(this.player.getCurrentPosition(), this.playWhenReady.getValue()) : null;
        // Only Boolean.TRUE counts as handled. false, null or any other value sets failed, and
        // nothing here sets it back to false.
        if (!Boolean.TRUE.equals(handled)) {
            this.failed.setValue(Boolean.TRUE);
        }
    }
}
