package app.dispatch;

import kotlin.Unit;

/**
 * Renders the image overlay from the captured fields. The Integer argument is only null-checked,
 * and the flags come from x(3073), not from it.
 */
public final class PlayerOverlayContent implements qa.e_2 {
    public final GalleryViewModel viewModel;
    public final qa.a_2 onPrevious;
    public final qa.a_2 onNext;
    public final a1.g_2 animatable;
    public final boolean lifecycle;

    public PlayerOverlayContent(GalleryViewModel galleryViewModel, qa.a_2 onAction, qa.a_2 onAction2, a1.g_2 obj, boolean z, int i) {
        this.viewModel = galleryViewModel;
        this.onPrevious = onAction;
        this.onNext = onAction2;
        this.animatable = obj;
        this.lifecycle = z;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.r_2 composerState = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        int flags = s0.b_2.x(3073);
        MediaViewerKt.viewerScreen(this.viewModel, this.onPrevious, this.onNext, this.animatable, this.lifecycle, composerState, flags);
        return Unit.INSTANCE;
    }
}
