package app.dispatch;

import kotlin.Unit;

/**
 * Calls the same viewerContent as PlaybackControlsContent, with the eight values captured at
 * construction instead of callbacks built from a view model.
 */
public final class ControlsContent implements qa.e_2 {
    public final LabeledItem showSettings;
    public final qa.a_2 onQualityChange;
    public final qa.c_2 onPlaybackChange;
    public final qa.a_2 skipBack;
    public final qa.a_2 skipForward;
    public final qa.e_2 showSpeedDialog;
    public final boolean onSeek;
    public final qa.c_2 qualities;

    public ControlsContent(LabeledItem labeledItem, qa.a_2 onAction, qa.c_2 onSelect, qa.e_2 binary, qa.a_2 onAction2, qa.a_2 onAction3, boolean z, qa.c_2 onSelect2, int i) {
        this.showSettings = labeledItem;
        this.onQualityChange = onAction;
        this.onPlaybackChange = onSelect;
        this.showSpeedDialog = binary;
        this.skipBack = onAction2;
        this.skipForward = onAction3;
        this.onSeek = z;
        this.qualities = onSelect2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        s0.r_2 composerState = (s0.r_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked. The flags always come from x(1).
        int flags = s0.b_2.x(1);
        MediaViewerKt.viewerContent(this.showSettings, this.onQualityChange, this.onPlaybackChange, this.showSpeedDialog, this.skipBack, this.skipForward, this.onSeek, this.qualities, composerState, flags);
        return Unit.INSTANCE;
    }
}
