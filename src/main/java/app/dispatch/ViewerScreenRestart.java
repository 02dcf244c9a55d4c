/*
 * Replays MediaViewerKt.viewerScreen for a stored view model, two callbacks, back content and a
 * back-handling flag, as a lambda taking a composer and an Integer. Each call casts the first
 * argument to s0.r_2, so any other type throws ClassCastException before the screen is built.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts viewerScreen with the captured fields. The Integer argument is only null-checked,
 * and the flags come from x(3073), not from it.
 */
public final class ViewerScreenRestart implements Function2 {
    public final GalleryViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onShowHistory;
    public final a1.g_2 backContent;
    /**
     * handleBack is fixed at construction, so a different value requires a new instance.
     */
    public final boolean handleBack;

    public ViewerScreenRestart(GalleryViewModel viewModel, Function0 onBack, Function0 onShowHistory, a1.g_2 backContent, boolean handleBack, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onShowHistory = onShowHistory;
        this.backContent = backContent;
        this.handleBack = handleBack;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composerState = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        int flags = s0.b_2.x(3073);
        // The five stored values go in constructor order, followed by the composer and the flags.
        MediaViewerKt.viewerScreen(this.viewModel, this.onBack, this.onShowHistory, this.backContent, this.handleBack, composerState, flags);
        return Unit.INSTANCE;
    }
}
