/*
 * Captures every argument of one MediaViewerKt.showError call, including its three callbacks and
 * the modifier, so invoke can repeat that call with the composer it receives. The changed argument
 * of invoke is ignored, and the captured one is used instead.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import media.MediaError;

/**
 * Restart block of MediaViewerKt.showError: calls it again with the captured arguments.
 */
public final class ErrorContentRestart implements Function2 {
    public final MediaError error;
    public final Function0 onRetry;
    public final Function0 onOpenOriginal;
    public final Function0 onTryAnother;
    public final e1.q_2 modifier;
    public final int changed;

    public ErrorContentRestart(MediaError error, Function0 onRetry, Function0 onOpenOriginal, Function0 onTryAnother,
            e1.q_2 modifier, int changed) {
        this.error = error;
        this.onRetry = onRetry;
        this.onOpenOriginal = onOpenOriginal;
        this.onTryAnother = onTryAnother;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed | 1 sets the low bit before s0.b_2.x, e.g. 0 becomes 1.
        MediaViewerKt.showError(this.error, this.onRetry, this.onOpenOriginal, this.onTryAnother, this.modifier,
                (s0.r_2) composer, s0.b_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
