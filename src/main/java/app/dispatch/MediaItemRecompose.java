/*
 * Holds every argument of one GalleryContent.MediaItemContent call so the same call can be made
 * again later. The constructor only stores the twelve values, and nothing changes them afterwards.
 * invoke casts its first argument to s0.r_2 and passes it as the composer. It passes this.changed
 * with bit 0 set through s0.b_2.x, so repeated invocations always make an identical call. The
 * second invoke argument is never read.
 */
package app.dispatch;

import app.media.player.PlaybackResume;
import app.media3.ExtractionResult;
import app.media3.Media;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of GalleryContent.MediaItemContent: calls it again with the captured arguments.
 */
public final class MediaItemRecompose implements Function2 {
    public final ExtractionResult extraction;
    public final Media media;
    public final boolean fillAvailable;
    public final Function0 onRetry;
    public final Function0 onViewed;
    public final e1.q_2 modifier;
    public final boolean expanded;
    public final Function1 onSelect;
    public final PlaybackResume playbackResume;
    public final boolean active;
    public final Function2 onItemSelect;
    /**
     * These are the flag bits captured with the original call. invoke ORs in 1 before passing them
     * on, so 4 becomes 5 while 5 stays 5.
     */
    public final int changed;

    public MediaItemRecompose(ExtractionResult extraction, Media media, boolean fillAvailable, Function0 onRetry,
            Function0 onViewed, e1.q_2 modifier, boolean expanded, Function1 onSelect, PlaybackResume playbackResume,
            boolean active, Function2 onItemSelect, int changed) {
        this.extraction = extraction;
        this.media = media;
        this.fillAvailable = fillAvailable;
        this.onRetry = onRetry;
        this.onViewed = onViewed;
        this.modifier = modifier;
        this.expanded = expanded;
        this.onSelect = onSelect;
        this.playbackResume = playbackResume;
        this.active = active;
        this.onItemSelect = onItemSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The order here must match MediaItemContent's parameters. fillAvailable, expanded and
        // active are all booleans, so swapping any two of them would still compile.
        GalleryContent.MediaItemContent(this.extraction, this.media, this.fillAvailable, this.onRetry, this.onViewed,
                this.modifier, this.expanded, this.onSelect, this.playbackResume, this.active, this.onItemSelect,
                (s0.r_2) composer, s0.b_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
