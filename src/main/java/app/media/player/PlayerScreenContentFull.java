/*
 * Stores the fifteen arguments of one MediaPlayerKt.VideoPlayer call and replays them on each
 * invocation with a composer. The twelve player arguments are passed as captured, followed by the
 * composer and three int masks. Nothing is computed here except the two adjusted masks.
 */
package app.media.player;

import app.media3.ExtractionResult;
import app.media3.VideoMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContentFull implements Function2 {
    public final ExtractionResult result;
    public final VideoMedia media;
    public final Function0 onRetry;
    public final Function0 onViewed;
    public final e1.q_2 modifier;
    public final boolean playWhenReady;
    public final boolean useController;
    public final boolean fullscreen;
    public final Function1 onFullscreenChange;
    public final PlaybackResume initialState;
    public final boolean loading;
    public final Function2 onStateChange;
    public final int changed;
    public final int changed1;
    /**
     * Passed on raw, unlike the two changed masks.
     */
    public final int defaults;

    public PlayerScreenContentFull(ExtractionResult extractionResult, VideoMedia videoMedia, Function0 onRetry, Function0 onViewed, e1.q_2 modifier, boolean playWhenReady, boolean useController, boolean fullscreen, Function1 onFullscreenChange, PlaybackResume initialState, boolean loading, Function2 onStateChange, int changed, int changed1, int defaults) {
        this.result = extractionResult;
        this.media = videoMedia;
        this.onRetry = onRetry;
        this.onViewed = onViewed;
        this.modifier = modifier;
        this.playWhenReady = playWhenReady;
        this.useController = useController;
        this.fullscreen = fullscreen;
        this.onFullscreenChange = onFullscreenChange;
        this.initialState = initialState;
        this.loading = loading;
        this.onStateChange = onStateChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 forced on; changed1 goes through s0.b_2.x unchanged. For
        // example, changed 0 and changed1 0 go in as 1 and 0.
        int updatedChanged = s0.b_2.x(this.changed | 1);
        int updatedChanged1 = s0.b_2.x(this.changed1);
        ExtractionResult extractionResult = this.result;
        VideoMedia videoMedia = this.media;
        e1.q_2 modifier = this.modifier;
        MediaPlayerKt.VideoPlayer(extractionResult, videoMedia, this.onRetry, this.onViewed, modifier, this.playWhenReady, this.useController, this.fullscreen, this.onFullscreenChange, this.initialState, this.loading, this.onStateChange, composer, updatedChanged, updatedChanged1, this.defaults);
        return Unit.INSTANCE;
    }
}
