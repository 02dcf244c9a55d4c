/*
 * Renders a single pager page for the index it receives. It emits a full-size layout node, picks
 * the MediaSource at that index from mediaInfo.sources, and calls PlayerContent.PlayerPage with
 * per-page values taken from shared pager state. Playback resume data and the refreshing flag
 * reach a page only when their stored index equals that page. A PlayerStateAction bound to the
 * page index is cached in the composer.
 */
package app.lambdas;

import androidx.compose.foundation.layout.FillElement;

import app.playback.PlaybackResume;

import b2.p0_2;

import extraction.MediaInfo;
import extraction.MediaSource;

import s0.k1_2;

public final class PlayerPagerContent implements ra.g_2 {
    public final MediaInfo mediaInfo_u;
    public final z.y_2 pagerState;
    public final ra.a_2 onSeekLeft;
    public final ra.a_2 onSeekRight;
    public final boolean enabled;
    public final ra.c_2 onSourcesClick;
    public final PlaybackResume streamState_theta;
    public final Integer externalRouteBadge_iota;
    public final ra.c_2 onShowSourcesSheet;

    public PlayerPagerContent(MediaInfo mediaInfo, z.b_2 pagerState, ra.a_2 onSeekLeft, ra.a_2 onSeekRight, boolean compose_zeta, ra.c_2 onTap, PlaybackResume playbackState, Integer externalRouteBadge, ra.c_2 onShowSourcesSheet) {
        this.mediaInfo_u = mediaInfo;
        this.pagerState = pagerState;
        this.onSeekLeft = onSeekLeft;
        this.onSeekRight = onSeekRight;
        this.enabled = compose_zeta;
        this.onSourcesClick = onTap;
        this.streamState_theta = playbackState;
        this.externalRouteBadge_iota = externalRouteBadge;
        this.onShowSourcesSheet = onShowSourcesSheet;
    }

    @Override
    public final Object o(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        z.r_2 scope = (z.r_2) scopeArg;
        int page = ((Integer) pageArg).intValue();
        s0.r_2 composer = (s0.r_2) composerArg;
        int changed = ((Integer) changedArg).intValue();
        sa.j_2.e(scope, "$this$HorizontalPager");
        FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
        p0_2 measurePolicy = v.m_2.d(e1.c_2.o, false);
        int hashCode = Long.hashCode(composer.T);
        k1_2 localMap = composer.l();
        e1.q_2 modifier = e1.a_2.c(fillElement, composer);
        d2.k_2.c.getClass();
        d2.c0_2 factory = d2.j_2.b;
        composer.Y();
        if (composer.S) {
            composer.k(factory);
        } else {
            composer.i0();
        }
        s0.b_2.v(measurePolicy, d2.j_2.e, composer);
        s0.b_2.v(localMap, d2.j_2.d, composer);
        d2.i_2 setCompositeKeyHash = d2.j_2.f;
        if (composer.S || !sa.j_2.a(composer.K(), Integer.valueOf(hashCode))) {
            android.support.v4.media.session.a_2.u(hashCode, composer, hashCode, setCompositeKeyHash);
        }
        s0.b_2.v(modifier, d2.j_2.c, composer);
        MediaInfo mediaInfo = this.mediaInfo_u;
        // Throws IndexOutOfBoundsException when page is not a valid index into sources, so the
        // pager's page count has to match the size of the sources list.
        MediaSource source = (MediaSource) mediaInfo.sources.get(page);
        boolean isCurrentPage = page == this.pagerState.k();
        PlaybackResume streamState = this.streamState_theta;
        // If streamState.mediaIndex is 2, page 2 receives the resume and every other page receives
        // null, so at most one page can resume.
        PlaybackResume pageResume = streamState != null && streamState.mediaIndex == page ? streamState : null;
        Integer num = this.externalRouteBadge_iota;
        // A refreshing index of 1 marks page 1 only, and null marks no page.
        boolean isRefreshing = num != null && num.intValue() == page;
        ra.c_2 onShowSourcesSheet = this.onShowSourcesSheet;
        // invalid is true when composer.f reports onShowSourcesSheet or when the page test holds.
        // With changed 0x20, (0x20 ^ 0x30) is 16, which is not over 32, but changed & 0x30 is 32,
        // so the test holds. With changed 0, 48 exceeds 32, so composer.d(page) decides.
        boolean invalid = composer.f(onShowSourcesSheet)
                | ((((changed & 0x70) ^ 0x30) > 32 && composer.d(page)) || (changed & 0x30) == 32);
        Object cached = composer.K();
        // When invalid is set, or the slot still holds s0.n_2.a, a fresh PlayerStateAction for
        // this page replaces the cached value.
        if (invalid || cached == s0.n_2.a) {
            cached = new PlayerStateAction(onShowSourcesSheet, page);
            composer.f0(cached);
        }
        PlayerContent.PlayerPage(
                mediaInfo,
                source,
                isCurrentPage,
                this.onSeekLeft,
                this.onSeekRight,
                fillElement,
                this.enabled,
                this.onSourcesClick,
                pageResume,
                isRefreshing,
                (ra.e_2) cached,
                composer,
                196608);
        composer.p(true);
        return da.l_2.a;
    }
}
