/*
 * Replays one MediaViewerKt.viewerContent call from eight stored values, as a lambda taking a
 * composer and an Integer. The constructor parameters and the call list the values in the same
 * order. A new value must therefore go at the same position in both. The first argument is cast to
 * s0.r_2 and used as the composer.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls the same viewerContent as PlaybackControlsContent, with the eight values captured at
 * construction instead of callbacks built from a view model.
 */
public final class ViewerContentRestart implements Function2 {
    /**
     * This value is passed on as viewerContent's first argument without being read here.
     */
    public final LabeledItem state;
    public final Function0 onRetry;
    public final Function1 onRecordView;
    public final Function0 onTryAnother;
    public final Function0 onShowHistory;
    public final Function2 onRefreshPlayback;
    public final boolean fullscreen;
    public final Function1 onOverlayToggle;

    public ViewerContentRestart(LabeledItem state, Function0 onRetry, Function1 onRecordView, Function2 onRefreshPlayback, Function0 onTryAnother, Function0 onShowHistory, boolean fullscreen, Function1 onOverlayToggle, int changed) {
        this.state = state;
        this.onRetry = onRetry;
        this.onRecordView = onRecordView;
        this.onRefreshPlayback = onRefreshPlayback;
        this.onTryAnother = onTryAnother;
        this.onShowHistory = onShowHistory;
        this.fullscreen = fullscreen;
        this.onOverlayToggle = onOverlayToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an s0.r_2 throws ClassCastException before viewerContent
        // runs.
        s0.r_2 composerState = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. The flags always come from x(1).
        int flags = s0.b_2.x(1);
        MediaViewerKt.viewerContent(this.state, this.onRetry, this.onRecordView, this.onRefreshPlayback, this.onTryAnother, this.onShowHistory, this.fullscreen, this.onOverlayToggle, composerState, flags);
        return Unit.INSTANCE;
    }
}
