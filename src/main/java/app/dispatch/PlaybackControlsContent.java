/*
 * Rebuilds the viewer body from the current uiState on each run of invoke. The three view-model
 * callbacks and the overlay setter are stored in composer slots, keyed on viewModel or on the
 * overlay holder. Their identity therefore stays the same across runs while those inputs are
 * unchanged. Fullscreen is derived from the stored overlay flag and inPip, then passed to
 * viewerContent with the callbacks.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import s0.x0_2;

/**
 * Composable body for the viewer screen. It builds three callbacks bound to viewModel and a setter
 * for the overlay-hidden flag, then hands them to viewerContent with the current uiState.
 */
public final class PlaybackControlsContent implements Function2 {
    public final GalleryViewModel viewModel;
    public final Function0 onBack;
    public final Function0 onShowHistory;
    public final boolean inPip;
    public final x0_2 overlayHidden$delegate;
    public final x0_2 uiState$delegate;

    public PlaybackControlsContent(GalleryViewModel viewModel, Function0 onBack, Function0 onShowHistory, boolean inPip, x0_2 overlayHidden, x0_2 uiState) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onShowHistory = onShowHistory;
        this.inPip = inPip;
        this.overlayHidden$delegate = overlayHidden;
        this.uiState$delegate = uiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.r_2 composerState = (s0.r_2) obj;
        int iIntValue = (Integer) obj2;
        // Stays false unless the overlay check below sets it.
        boolean fullscreen = false;
        // Worked example: flags 2 give 2 & 3 == 2, so N receives false and only Q() runs. Flags 0,
        // 1 or 3 pass true, and the body is built.
        if (composerState.N(iIntValue & 1, (iIntValue & 3) != 2)) {
            // uiState is read on every run, so each run sees the value the delegate currently
            // holds.
            LabeledItem labeledItem = (LabeledItem) this.uiState$delegate.getValue();
            GalleryViewModel viewModel = this.viewModel;
            boolean zChangedKey = composerState.h(viewModel);
            Object value = composerState.K();
            s0.t0_2 empty = s0.n_2.a;
            // Rebuilt only when h reports that viewModel changed or the slot holds the empty
            // marker. Each handler is created with viewModel, its class, and the target method's
            // name and descriptor strings.
            if (zChangedKey || value == empty) {
                RetryHandler retryHandler = new RetryHandler(0, viewModel, GalleryViewModel.class, "retry", "retry()V", 0, 0, 0);
                composerState.f0(retryHandler);
                value = retryHandler;
            }
            Function0 onRetry = (Function0) value;
            boolean zChangedKey2 = composerState.h(viewModel);
            Object value2 = composerState.K();
            if (zChangedKey2 || value2 == empty) {
                ActionHandler actionHandler = new ActionHandler(1, viewModel, GalleryViewModel.class, "recordView",
                        "recordView(Lio/github/exampledev/unfurlit/domain/model/ExtractionResult;)V", 0, 0, 0);
                composerState.f0(actionHandler);
                value2 = actionHandler;
            }
            Function1 onRecordView = (Function1) value2;
            boolean zChangedKey3 = composerState.h(viewModel);
            Object value3 = composerState.K();
            if (zChangedKey3 || value3 == empty) {
                CallbackHandler callbackHandler = new CallbackHandler(2, viewModel, GalleryViewModel.class, "refreshPlayback",
                        "refreshPlayback(Lio/github/exampledev/unfurlit/domain/model/ExtractionResult;Lio/github/exampledev/unfurlit/ui/player/PlaybackResume;)Z",
                        0, 0, 0);
                composerState.f0(callbackHandler);
                value3 = callbackHandler;
            }
            Function2 onRefreshPlayback = (Function2) value3;
            x0_2 mutableStateHolder = this.overlayHidden$delegate;
            // Picture-in-picture forces fullscreen. While inPip is true, writing false into the
            // stored flag still leaves fullscreen true.
            if ((Boolean) mutableStateHolder.getValue() || this.inPip) {
                fullscreen = true;
            }
            // StateUpdater kind 0 writes the Boolean it receives into overlayHidden, so the next
            // run recomputes fullscreen from it. It is cached against f(mutableStateHolder).
            boolean zChanged = composerState.f(mutableStateHolder);
            Object value4 = composerState.K();
            if (zChanged || value4 == empty) {
                value4 = new StateUpdater(mutableStateHolder, 0);
                composerState.f0(value4);
            }
            Function1 onOverlayHiddenChange = (Function1) value4;
            // onBack and onShowHistory are passed through without wrapping.
            MediaViewerKt.viewerContent(labeledItem, onRetry, onRecordView, onRefreshPlayback, this.onBack, this.onShowHistory, fullscreen, onOverlayHiddenChange, composerState, 0);
        } else {
            composerState.Q();
        }
        return Unit.INSTANCE;
    }
}
