package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restarts viewerScreen with the captured fields. The Integer argument is only null-checked,
 * and the flags come from x(3073), not from it.
 */
public final class PlayerOverlayContent implements Function2 {
    public final GalleryViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onShowHistory;
    public final a1.g_2 topBarActions;
    public final boolean fullscreen;

    public PlayerOverlayContent(GalleryViewModel galleryViewModel, Function0 onAction, Function0 onAction2, a1.g_2 obj, boolean z, int i) {
        this.viewModel = galleryViewModel;
        this.onBack = onAction;
        this.onShowHistory = onAction2;
        this.topBarActions = obj;
        this.fullscreen = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composerState = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        int flags = s0.b_2.x(3073);
        MediaViewerKt.viewerScreen(this.viewModel, this.onBack, this.onShowHistory, this.topBarActions, this.fullscreen, composerState, flags);
        return Unit.INSTANCE;
    }
}
