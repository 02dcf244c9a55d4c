/*
 * Replays one MediaViewerKt.showImage call as a two-argument lambda taking a composer and an
 * Integer. getClass checks the Integer for null and throws NullPointerException if it is null; its
 * value is never read. All fields are final, so each invocation produces the same call.
 */
package app.dispatch;

import app.media3.PlaybackSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Forwards its seven captured values unchanged to showImage, in constructor order.
 */
public final class ShowImageRestart implements Function2 {
    public final PlaybackSource source;
    public final String contentDescription;
    public final boolean active;
    public final Function0 onRetry;
    public final Function0 onViewed;
    public final e1.q_2 modifier;
    public final String fallbackUrl;
    /**
     * These are the flag bits captured with the original call, and only invoke reads them.
     */
    public final int changed;

    public ShowImageRestart(PlaybackSource source, String contentDescription, boolean active, Function0 onRetry, Function0 onViewed, e1.q_2 modifier, String fallbackUrl, int changed) {
        this.source = source;
        this.contentDescription = contentDescription;
        this.active = active;
        this.onRetry = onRetry;
        this.onViewed = onViewed;
        this.modifier = modifier;
        this.fallbackUrl = fallbackUrl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A composer that is not an s0.r_2 throws ClassCastException here, before showImage runs.
        s0.r_2 composerState = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // The stored int is passed with its low bit forced on. For example, 6 becomes 7 before x
        // is applied.
        int flags = s0.b_2.x(this.changed | 1);
        MediaViewerKt.showImage(this.source, this.contentDescription, this.active, this.onRetry, this.onViewed, this.modifier, this.fallbackUrl, composerState, flags);
        return Unit.INSTANCE;
    }
}
