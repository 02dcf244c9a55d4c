/*
 * Stores the arguments of one MediaPlayerKt.AudioPlayer call as a two-argument function of a
 * composer and an int. Each invocation replays the stored result, media, callbacks, modifier and
 * flags against the given composer.
 */
package app.media.player;

import app.media3.AudioMedia;
import app.media3.ExtractionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PlayerScreenContent implements Function2 {
    public final ExtractionResult result;
    public final AudioMedia media;
    public final boolean playWhenReady;
    public final Function0 onRetry;
    public final Function0 onViewed;
    public final e1.q_2 modifier;
    public final boolean controlsOnly;
    public final boolean loop;
    /**
     * Kept from construction and reused on every invocation.
     */
    public final int changed;
    /**
     * Passed on as stored, without going through s0.b_2.x.
     */
    public final int defaults;

    public PlayerScreenContent(ExtractionResult extractionResult, AudioMedia audioMedia, boolean playWhenReady, Function0 onRetry, Function0 onViewed, e1.q_2 modifier, boolean controlsOnly, boolean loop, int changed, int defaults) {
        this.result = extractionResult;
        this.media = audioMedia;
        this.playWhenReady = playWhenReady;
        this.onRetry = onRetry;
        this.onViewed = onViewed;
        this.modifier = modifier;
        this.controlsOnly = controlsOnly;
        this.loop = loop;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composer = (s0.r_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored mask is forced on before s0.b_2.x, so changed 6 goes in as 7.
        int updatedChanged = s0.b_2.x(this.changed | 1);
        ExtractionResult extractionResult = this.result;
        e1.q_2 modifier = this.modifier;
        MediaPlayerKt.AudioPlayer(extractionResult, this.media, this.playWhenReady, this.onRetry, this.onViewed, modifier, this.controlsOnly, this.loop, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
