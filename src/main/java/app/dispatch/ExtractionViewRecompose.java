/*
 * Captures all nine arguments of one GalleryContent.ExtractionView call plus its changed flags, so
 * invoke can repeat the call with a new composer. The fields are final and set once, so every
 * repeat sees the values from the moment of capture, including the extraction and the playback
 * resume point.
 */
package app.dispatch;

import app.media.player.PlaybackResume;
import app.media3.ExtractionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of GalleryContent.ExtractionView: calls it again with the captured arguments.
 */
public final class ExtractionViewRecompose implements Function2 {
    public final ExtractionResult extraction;
    public final Function0 onRetry;
    public final Function0 onViewed;
    public final e1.q_2 modifier;
    public final boolean expanded;
    public final Function1 onSelect;
    public final PlaybackResume playbackResume;
    /**
     * Boxed, so a null index passes through to ExtractionView unchanged.
     */
    public final Integer activeIndex;
    public final Function1 onItemSelect;
    public final int changed;

    public ExtractionViewRecompose(ExtractionResult extraction, Function0 onRetry, Function0 onViewed, e1.q_2 modifier,
            boolean expanded, Function1 onSelect, PlaybackResume playbackResume, Integer activeIndex,
            Function1 onItemSelect, int changed) {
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

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only changed is adjusted, by setting its low bit, e.g. 16 becomes 17; the changed
        // argument of invoke is not used.
        GalleryContent.ExtractionView(this.extraction, this.onRetry, this.onViewed, this.modifier, this.expanded,
                this.onSelect, this.playbackResume, this.activeIndex, this.onItemSelect, (s0.r_2) composer,
                s0.b_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
