package app.dispatch;

import kotlin.Unit;
import media.MediaError;

/**
 * Restart block of MediaViewerKt.showError: calls it again with the captured arguments.
 */
public final class ErrorContentRestart implements qa.e_2 {
    public final MediaError error;
    public final qa.a_2 onRetry;
    public final qa.a_2 onOpenOriginal;
    public final qa.a_2 onTryAnother;
    public final e1.q_2 modifier;
    public final int changed;

    public ErrorContentRestart(MediaError error, qa.a_2 onRetry, qa.a_2 onOpenOriginal, qa.a_2 onTryAnother,
            e1.q_2 modifier, int changed) {
        this.error = error;
        this.onRetry = onRetry;
        this.onOpenOriginal = onOpenOriginal;
        this.onTryAnother = onTryAnother;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        MediaViewerKt.showError(this.error, this.onRetry, this.onOpenOriginal, this.onTryAnother, this.modifier,
                (s0.r_2) composer, s0.b_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
