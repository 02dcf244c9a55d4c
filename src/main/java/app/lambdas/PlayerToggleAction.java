/*
 * Saves the arguments of a PlayerContent.PlayerPager call together with a mode, and reissues that
 * call whenever e runs with a composer. Either mode value reaches the same call with the same
 * arguments. Only the stored changed value, with its lowest bit set, shapes the flags.
 */
package app.lambdas;

import app.playback.PlaybackResume;

import extraction.MediaInfo;

public final class PlayerToggleAction implements ra.e_2 {
    public final int mode;
    public final MediaInfo mediaInfo;
    public final ra.a_2 onSeekLeft;
    public final ra.a_2 onSeekRight;
    public final e1.q_2 modifier;
    public final boolean hideChrome;
    public final ra.c_2 onSourcesClick;
    public final PlaybackResume streamState;
    public final Integer refreshingMediaIndex;
    public final ra.c_2 onPlaybackResume;
    public final int changed;

    /**
     * mode is the last parameter and comes after changed, so callers must not swap the two ints.
     */
    public PlayerToggleAction(MediaInfo mediaInfo, ra.a_2 onSeekLeft, ra.a_2 onSeekRight, e1.q_2 modifier, boolean hideChrome, ra.c_2 onSourcesClick, PlaybackResume streamState, Integer refreshingMediaIndex, ra.c_2 onPlaybackResume, int changed, int mode) {
        this.mode = mode;
        this.mediaInfo = mediaInfo;
        this.onSeekLeft = onSeekLeft;
        this.onSeekRight = onSeekRight;
        this.modifier = modifier;
        this.hideChrome = hideChrome;
        this.onSourcesClick = onSourcesClick;
        this.streamState = streamState;
        this.refreshingMediaIndex = refreshingMediaIndex;
        this.onPlaybackResume = onPlaybackResume;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    s0.r_2 composer = (s0.r_2) composerArg;
                    ((Integer) changedArg).intValue();
                    // With a stored changed of 4 the flags input is 5, and with 5 it stays 5. The
                    // incoming changedArg is cast but never read.
                    int flags = s0.b_2.x(this.changed | 1);
                    PlayerContent.PlayerPager(this.mediaInfo, this.onSeekLeft, this.onSeekRight, this.modifier, this.hideChrome, this.onSourcesClick, this.streamState, this.refreshingMediaIndex, this.onPlaybackResume, composer, flags);
                    break;
                }
            default:
                {
                    s0.r_2 composer = (s0.r_2) composerArg;
                    ((Integer) changedArg).intValue();
                    int flags = s0.b_2.x(this.changed | 1);
                    // This branch matches the mode 0 branch, so editing one path without the other
                    // would make the two modes behave differently.
                    PlayerContent.PlayerPager(this.mediaInfo, this.onSeekLeft, this.onSeekRight, this.modifier, this.hideChrome, this.onSourcesClick, this.streamState, this.refreshingMediaIndex, this.onPlaybackResume, composer, flags);
                    break;
                }
        }
        return da.l_2.a;
    }
}
