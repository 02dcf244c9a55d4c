/*
 * Stores the arguments of one of two composable calls and replays that call when e is invoked with
 * a composer and a changed value. The constructor that is used sets mode. The MediaInfo
 * constructor sets 0, and e then calls PlayerContent.PlayerPagerBody. The list-state constructor
 * sets 1, and e forwards to f7.a_2.b. Both layouts share the same ten fields, so most Object
 * fields hold a different type in each mode and are cast back in e.
 */
package app.lambdas;

import app.playback.PlaybackResume;

import extraction.MediaInfo;

public final class PlayerCallback implements ra.e_2 {
    /**
     * Either 0 or 1, fixed by the constructor. It selects the branch in e, and each branch casts
     * the shared fields to the types its own constructor stored there.
     */
    public final int mode;
    public final e1.q_2 modifier;
    public final Object extractionOrListState;
    public final Object onSeekLeftOrPadding;
    public final Object onSeekRightOrArrangement;
    public final Object onPlaybackResumeOrAlignment;
    public final Object playbackResumeOrFling;
    public final boolean enabled;
    public final Object refreshingIndexOrOverscroll;
    /**
     * Typed ra.c_2 in both modes: it is the sources-click callback in mode 0 and the content
     * argument in mode 1.
     */
    public final ra.c_2 onSourcesClickOrContent;

    public PlayerCallback(e1.q_2 modifier, x.s_2 listState, v.m0_2 contentPadding, v.h_2 arrangement, e1.f_2 alignment, r.i0_2 flingBehavior, boolean userScrollEnabled, p.g_2 overscroll, ra.c_2 content, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.extractionOrListState = listState;
        this.onSeekLeftOrPadding = contentPadding;
        this.onSeekRightOrArrangement = arrangement;
        this.onPlaybackResumeOrAlignment = alignment;
        this.playbackResumeOrFling = flingBehavior;
        this.enabled = userScrollEnabled;
        this.refreshingIndexOrOverscroll = overscroll;
        this.onSourcesClickOrContent = content;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                {
                    MediaInfo extraction = (MediaInfo) this.extractionOrListState;
                    ra.a_2 onSeekLeft = (ra.a_2) this.onSeekLeftOrPadding;
                    ra.a_2 onSeekRight = (ra.a_2) this.onSeekRightOrArrangement;
                    PlaybackResume playbackResume = (PlaybackResume) this.playbackResumeOrFling;
                    Integer refreshingMediaIndex = (Integer) this.refreshingIndexOrOverscroll;
                    ra.c_2 onPlaybackResume = (ra.c_2) this.onPlaybackResumeOrAlignment;
                    s0.r_2 composer = (s0.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = s0.b_2.x(1);
                    // The argument order differs from the field order. The modifier and enabled
                    // flag go fourth and fifth, and onPlaybackResume comes from the field named
                    // for alignment.
                    PlayerContent.PlayerPagerBody(extraction, onSeekLeft, onSeekRight, this.modifier, this.enabled, this.onSourcesClickOrContent, playbackResume, refreshingMediaIndex, onPlaybackResume, composer, changed);
                    break;
                }
            default:
                {
                    x.s_2 listState = (x.s_2) this.extractionOrListState;
                    v.m0_2 contentPadding = (v.m0_2) this.onSeekLeftOrPadding;
                    v.h_2 arrangement = (v.h_2) this.onSeekRightOrArrangement;
                    e1.f_2 alignment = (e1.f_2) this.onPlaybackResumeOrAlignment;
                    r.i0_2 flingBehavior = (r.i0_2) this.playbackResumeOrFling;
                    p.g_2 overscroll = (p.g_2) this.refreshingIndexOrOverscroll;
                    s0.r_2 composer = (s0.r_2) composerArg;
                    ((Integer) changedArg).getClass();
                    int changed = s0.b_2.x(24967);
                    // In this mode the modifier comes first, followed in order by the list state,
                    // padding, arrangement, alignment and fling values, then enabled, overscroll
                    // and content.
                    f7.a_2.b(this.modifier, listState, contentPadding, arrangement, alignment, flingBehavior, this.enabled, overscroll, this.onSourcesClickOrContent, composer, changed);
                    break;
                }
        }
        return da.l_2.a;
    }

    public PlayerCallback(MediaInfo extraction, ra.a_2 onSeekLeft, ra.a_2 onSeekRight, e1.q_2 modifier, boolean enabled, ra.c_2 onSourcesClick, PlaybackResume playbackResume, Integer refreshingMediaIndex, ra.c_2 onPlaybackResume, int flags) {
        this.mode = 0;
        this.extractionOrListState = extraction;
        this.onSeekLeftOrPadding = onSeekLeft;
        this.onSeekRightOrArrangement = onSeekRight;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onSourcesClickOrContent = onSourcesClick;
        this.playbackResumeOrFling = playbackResume;
        this.refreshingIndexOrOverscroll = refreshingMediaIndex;
        this.onPlaybackResumeOrAlignment = onPlaybackResume;
    }
}
