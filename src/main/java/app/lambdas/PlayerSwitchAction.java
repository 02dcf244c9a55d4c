/*
 * Holds a full PlayerContent.PlayerPage argument list and replays it when e is called. The flags
 * come from a fixed value passed through s0.b_2.x rather than from a stored field.
 */
package app.lambdas;

import app.playback.PlaybackResume;

import extraction.MediaInfo;
import extraction.MediaSource;

public final class PlayerSwitchAction implements ra.e_2 {
    public final MediaInfo mediaInfo_u;
    public final MediaSource source_v;
    /**
     * Fields are passed in declaration order, which matches the order PlayerPagerContent uses for
     * PlayerPage: media, source, current-page flag, two callbacks, modifier, enabled flag, click
     * callback, resume, refreshing flag and resume action.
     */
    public final boolean hideChrome_zeta;
    public final ra.a_2 onTogglePlayPause;
    public final ra.a_2 onSeekLeft_sigma;
    public final e1.q_2 visibleJob;
    public final boolean isPlaying_lambda;
    public final ra.c_2 onSeek_zeta;
    public final PlaybackResume streamState_theta;
    public final boolean isPlaying_gamma;
    public final ra.e_2 onLongTap;

    public PlayerSwitchAction(MediaInfo mediaInfo, MediaSource mediaSource, boolean hideChrome, ra.a_2 onTogglePlayPause, ra.a_2 onSeekLeft, e1.q_2 modifier, boolean isPlaying, ra.c_2 onSeek, PlaybackResume seekPosition, boolean seekPositionMs, ra.e_2 onLongTap, int flags) {
        this.mediaInfo_u = mediaInfo;
        this.source_v = mediaSource;
        this.hideChrome_zeta = hideChrome;
        this.onTogglePlayPause = onTogglePlayPause;
        this.onSeekLeft_sigma = onSeekLeft;
        this.visibleJob = modifier;
        this.isPlaying_lambda = isPlaying;
        this.onSeek_zeta = onSeek;
        this.streamState_theta = seekPosition;
        // Holds the boolean passed in as seekPositionMs and forwards it tenth, the slot that
        // PlayerPagerContent fills with its refreshing flag.
        this.isPlaying_gamma = seekPositionMs;
        this.onLongTap = onLongTap;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        s0.r_2 composer = (s0.r_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = s0.b_2.x(196609);
        PlayerContent.PlayerPage(
                this.mediaInfo_u,
                this.source_v,
                this.hideChrome_zeta,
                this.onTogglePlayPause,
                this.onSeekLeft_sigma,
                this.visibleJob,
                this.isPlaying_lambda,
                this.onSeek_zeta,
                this.streamState_theta,
                this.isPlaying_gamma,
                this.onLongTap,
                composer,
                changed);
        return da.l_2.a;
    }
}
