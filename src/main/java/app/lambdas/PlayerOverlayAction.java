/*
 * Captures every argument of a PlayerContent.PlayerPageBody call and reissues the call unchanged
 * each time e runs with a composer. The flags come from the changed value stored at construction,
 * not from the value passed to e.
 */
package app.lambdas;

import app.playback.PlaybackResume;

import extraction.MediaInfo;
import extraction.MediaSource;

public final class PlayerOverlayAction implements ra.e_2 {
    public final MediaInfo mediaInfo_u;
    public final MediaSource source_v;
    public final ra.a_2 onSeekLeft_sigma;
    public final ra.a_2 onSeekRight_epsilon;
    /**
     * Holds the e1.q_2 passed in as modifier; it is forwarded as the fifth argument of
     * PlayerPageBody.
     */
    public final e1.q_2 visibleJob;
    public final boolean hideChrome_zeta;
    /**
     * Holds the callback passed in as onTogglePlayPause and forwards it as the seventh argument.
     */
    public final ra.c_2 onSourcesClick_eta;
    public final PlaybackResume streamState_theta;
    public final boolean availableSource_iota;
    public final ra.c_2 onOpenMcNav;
    public final int runtimeContext;

    public PlayerOverlayAction(MediaInfo mediaInfo, MediaSource mediaSource, ra.a_2 onSeekLeft, ra.a_2 onSeekRight, e1.q_2 modifier, boolean hideChrome, ra.c_2 onTogglePlayPause, PlaybackResume playbackState, boolean availableSource, ra.c_2 onOpenMcNav, int changed) {
        this.mediaInfo_u = mediaInfo;
        this.source_v = mediaSource;
        this.onSeekLeft_sigma = onSeekLeft;
        this.onSeekRight_epsilon = onSeekRight;
        this.visibleJob = modifier;
        this.hideChrome_zeta = hideChrome;
        this.onSourcesClick_eta = onTogglePlayPause;
        this.streamState_theta = playbackState;
        this.availableSource_iota = availableSource;
        this.onOpenMcNav = onOpenMcNav;
        this.runtimeContext = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        s0.r_2 composer = (s0.r_2) composerArg;
        ((Integer) changedArg).intValue();
        // Or-ing in 1 sets the lowest bit before s0.b_2.x. For example, a stored value of 6
        // becomes 7, while 7 stays 7. changedArg is only cast, never read.
        int changed = s0.b_2.x(this.runtimeContext | 1);
        PlayerContent.PlayerPageBody(
                this.mediaInfo_u,
                this.source_v,
                this.onSeekLeft_sigma,
                this.onSeekRight_epsilon,
                this.visibleJob,
                this.hideChrome_zeta,
                this.onSourcesClick_eta,
                this.streamState_theta,
                this.availableSource_iota,
                this.onOpenMcNav,
                composer,
                changed);
        return da.l_2.a;
    }
}
