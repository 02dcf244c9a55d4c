/*
 * Supplies the content of each page of a horizontal pager. Each call opens a layout node that
 * fills the available space and works out which shared inputs apply to the page. It then renders
 * that page's media through GalleryContent.MediaItemContent. Extraction, pager state, callbacks,
 * resume data and active index are fixed at construction, and only scope, page, composer and flags
 * change per call. The composer calls run in a fixed order: Y, then k or i0, then the s0.b_2.v
 * updates, then the content, then p(true).
 */
package app.dispatch;

import androidx.compose.foundation.layout.FillElement;

import app.media.player.PlaybackResume;
import app.media3.ExtractionResult;
import app.media3.Media;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import s0.k1_2;

public final class PagerPage implements Function4 {
  public final ExtractionResult extraction;
  public final z.y_2 pagerState;
  public final Function0 onRetry;
  public final Function0 onViewed;
  public final boolean expanded;
  public final Function1 onSelect;
  public final PlaybackResume playbackResume;
  public final Integer activeIndex;
  public final Function1 onItemSelect;

  public PagerPage(ExtractionResult extractionResult, z.b_2 pagerState, Function0 onRetry, Function0 onViewed, boolean expanded, Function1 onSelect, PlaybackResume playbackResume, Integer activeIndex, Function1 onItemSelect) {
    this.extraction = extractionResult;
    this.pagerState = pagerState;
    this.onRetry = onRetry;
    this.onViewed = onViewed;
    this.expanded = expanded;
    this.onSelect = onSelect;
    this.playbackResume = playbackResume;
    this.activeIndex = activeIndex;
    this.onItemSelect = onItemSelect;
  }

  @Override
  public final Object invoke(Object object, Object object2, Object object3, Object object4) {
    z.r_2 scope = (z.r_2) object;
    int page = (Integer) object2;
    s0.r_2 composer = (s0.r_2) object3;

    int flags = (Integer) object4;
    Intrinsics.checkNotNullParameter(scope, "$this$HorizontalPager");

    FillElement fill = androidx.compose.foundation.layout.c_2.b;
    b2.p0_2 measurePolicy = v.m_2.d(e1.c_2.o, false);
    int hashCode = Long.hashCode(composer.T);
    k1_2 providers = composer.l();
    e1.q_2 modifier = e1.a_2.c(fill, composer);

    d2.k_2.c.getClass();

    d2.c0_2 factory = d2.j_2.b;

    composer.Y();

    // composer.S chooses between k with the factory and i0. The same flag also forces the hash
    // write below.
    if (composer.S) {
      composer.k(factory);
    } else {
      composer.i0();
    }
    s0.b_2.v(measurePolicy, d2.j_2.e, composer);
    s0.b_2.v(providers, d2.j_2.d, composer);

    d2.i_2 setCompositeHash = d2.j_2.f;

    // The hash is written when composer.S is set or when composer.K() returns something other than
    // hashCode.
    if ((composer.S || !Intrinsics.areEqual(composer.K(), hashCode))) {
      android.support.v4.media.session.a_2.t(hashCode, composer, hashCode, setCompositeHash);
    }
    s0.b_2.v(modifier, d2.j_2.c, composer);

    // page must be a valid index into extraction.media.
    Media media = this.extraction.media.get(page);

    boolean isCurrent = page == this.pagerState.k();

    PlaybackResume playbackResume = this.playbackResume;

    // Resume data goes only to the page it names: with mediaIndex 2, page 2 receives it and page 3
    // gets null.
    if (playbackResume != null) {
      int pageIndex = playbackResume.mediaIndex;

      if (pageIndex != page) {
        playbackResume = null;
      }
    }

    Integer activeIndex = this.activeIndex;

    // A null activeIndex leaves every page inactive. Otherwise only the page equal to it is
    // active.
    boolean active = activeIndex != null && (activeIndex.intValue() == page);

    Function1 onItemSelect = this.onItemSelect;

    // The page callback is rebuilt only when onItemSelect or page changed, so the same PageLambda
    // is reused across recompositions.
    boolean changed = composer.f(onItemSelect) | ((((flags & 112) ^ 48) > 32 && composer.d(page))
            || (flags & 48) == 32);

    Object remembered = composer.K();

    // A slot still holding s0.n_2.a is treated like a change: a fresh PageLambda is built and
    // stored back with f0.
    if ((changed || remembered == s0.n_2.a)) {
      remembered = new PageLambda(

              onItemSelect,
              page
      );

      composer.f0(remembered);
    }

    Function2 pageCallback = (Function2) remembered;

    GalleryContent.MediaItemContent(

            this.extraction,
            media,
            isCurrent,
            this.onRetry,
            this.onViewed,
            fill,
            this.expanded,
            this.onSelect,
            playbackResume,
            active,
            pageCallback,
            composer,
            196608
    );

    composer.p(true);
    return Unit.INSTANCE;
  }
}
