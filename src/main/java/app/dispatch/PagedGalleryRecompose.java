/*
 * Replays one GalleryContent.PagedGallery call from ten stored values, as a lambda taking a
 * composer and an Integer. Each branch casts the first argument to s0.r_2. Each unboxes the
 * second, which throws NullPointerException when it is null, and then discards its value. The
 * stored changed value goes out with bit 0 set through s0.b_2.x. Every field is final, so a given
 * instance always makes the same call.
 */
package app.dispatch;

import app.media.player.PlaybackResume;
import app.media3.ExtractionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of GalleryContent.PagedGallery: calls it again with the captured arguments.
 * Both kinds call PagedGallery with the same arguments, so kind only distinguishes instances.
 */
public final class PagedGalleryRecompose implements Function2 {
  public final int kind;
  public final ExtractionResult extraction;
  public final Function0 onRetry;
  public final Function0 onViewed;
  public final e1.q_2 modifier;
  public final boolean expanded;
  public final Function1 onSelect;
  public final PlaybackResume playbackResume;
  /**
   * This is a boxed Integer, so null passes through to PagedGallery unchanged.
   */
  public final Integer activeIndex;
  public final Function1 onItemSelect;
  public final int changed;

  /**
   * kind is the last constructor parameter. Callers must therefore place it after changed, and
   * both are ints, so mixing them up still compiles.
   */
  public PagedGalleryRecompose(ExtractionResult extraction, Function0 onRetry, Function0 onViewed, e1.q_2 modifier, boolean expanded, Function1 onSelect, PlaybackResume playbackResume, Integer activeIndex, Function1 onItemSelect, int changed, int kind) {
    this.kind = kind;
    this.extraction = extraction;
    this.onRetry = onRetry;
    this.onViewed = onViewed;
    this.modifier = modifier;
    this.expanded = expanded;
    this.onSelect = onSelect;
    this.playbackResume = playbackResume;
    this.activeIndex = activeIndex;
    this.onItemSelect = onItemSelect;
    this.changed = changed;
  }

  @Override // Function2
  public final Object invoke(Object object, Object object2) {
    switch (this.kind) {
      case 0:
        // Any composer that is not an s0.r_2 throws ClassCastException here, before PagedGallery
        // is reached.
        s0.r_2 composer = (s0.r_2) object;
        ((Integer) object2).intValue();
        // changed is passed on as the flags value with bit 0 forced on before conversion. For
        // example, 6 becomes 7.
        int changed = s0.b_2.x(this.changed | 1);
        GalleryContent.PagedGallery(this.extraction, this.onRetry, this.onViewed, this.modifier, this.expanded, this.onSelect, this.playbackResume, this.activeIndex, this.onItemSelect, composer, changed);

        return Unit.INSTANCE;
      default:
        s0.r_2 composer2 = (s0.r_2) object;
        ((Integer) object2).intValue();
        int changed2 = s0.b_2.x(this.changed | 1);
        GalleryContent.PagedGallery(this.extraction, this.onRetry, this.onViewed, this.modifier, this.expanded, this.onSelect, this.playbackResume, this.activeIndex, this.onItemSelect, composer2, changed2);
        return Unit.INSTANCE;
    }
  }
}
