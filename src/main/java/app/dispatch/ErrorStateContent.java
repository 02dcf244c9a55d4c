package app.dispatch;

import app.media3.PlaybackSource;
import kotlin.Unit;

/**
 * Forwards its seven captured values unchanged to mediaEntryContent, in constructor order.
 */
public final class ErrorStateContent implements qa.e_2 {
    public final PlaybackSource viewModel;
    public final String extraction;
    public final boolean imageUrls;
    public final qa.a_2 playableUrls;
    public final qa.a_2 onDismiss;
    public final e1.q_2 showPlayer;
    public final String mediaSource;
    public final int animatable;

    public ErrorStateContent(PlaybackSource mediaEntry, String str, boolean z, qa.a_2 onAction, qa.a_2 onAction2, e1.q_2 modifier, String str2, int i) {
        this.viewModel = mediaEntry;
        this.extraction = str;
        this.imageUrls = z;
        this.playableUrls = onAction;
        this.onDismiss = onAction2;
        this.showPlayer = modifier;
        this.mediaSource = str2;
        this.animatable = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.r_2 composerState = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // The stored int is passed with its low bit forced on. For example, 6 becomes 7 before x
        // is applied.
        int flags = s0.b_2.x(this.animatable | 1);
        MediaViewerKt.showImage(this.viewModel, this.extraction, this.imageUrls, this.playableUrls, this.onDismiss, this.showPlayer, this.mediaSource, composerState, flags);
        return Unit.INSTANCE;
    }
}
