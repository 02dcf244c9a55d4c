package app.dispatch;

import app.media.player.PlaybackResume;
import app.media3.ExtractionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Both kinds call PagedGallery with the same arguments, so kind only distinguishes instances.
 */
public final class ContentWrapper implements Function2 {
  public final int kind;
  public final ExtractionResult extraction;
  public final Function0 onPageChange;
  public final Function0 onPageSettled;
  public final e1.q_2 modifier;
  public final boolean userScrollEnabled;
  public final Function1 onScrollStart;
  public final PlaybackResume pageState;
  public final Integer selectedPage;
  public final Function1 onPageSelect;
  public final int page;

  public ContentWrapper(ExtractionResult extraction, Function0 onPageChange, Function0 onPageSettled, e1.q_2 modifier, boolean userScrollEnabled, Function1 onScrollStart, PlaybackResume pageState, Integer selectedPage, Function1 onPageSelect, int page, int kind) {
    this.kind = kind;
    this.extraction = extraction;
    this.onPageChange = onPageChange;
    this.onPageSettled = onPageSettled;
    this.modifier = modifier;
    this.userScrollEnabled = userScrollEnabled;
    this.onScrollStart = onScrollStart;
    this.pageState = pageState;
    this.selectedPage = selectedPage;
    this.onPageSelect = onPageSelect;
    this.page = page;
  }

  @Override // Function2
  public final Object invoke(Object object, Object object2) {
    switch (this.kind) {
      case 0:
        s0.r_2 composer = (s0.r_2) object;
        ((Integer) object2).intValue();
        // page is passed on as the flags value with bit 0 forced on before conversion. For
        // example, 6 becomes 7.
        int changed = s0.b_2.x(this.page | 1);
        GalleryContent.PagedGallery(this.extraction, this.onPageChange, this.onPageSettled, this.modifier, this.userScrollEnabled, this.onScrollStart, this.pageState, this.selectedPage, this.onPageSelect, composer, changed);

        return Unit.INSTANCE;
      default:
        s0.r_2 composer2 = (s0.r_2) object;
        ((Integer) object2).intValue();
        int changed2 = s0.b_2.x(this.page | 1);
        GalleryContent.PagedGallery(this.extraction, this.onPageChange, this.onPageSettled, this.modifier, this.userScrollEnabled, this.onScrollStart, this.pageState, this.selectedPage, this.onPageSelect, composer2, changed2);
        return Unit.INSTANCE;
    }
  }
}
