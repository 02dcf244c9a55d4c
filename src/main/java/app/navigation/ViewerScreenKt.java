package app.navigation;

import a1.ComposableLambda;
import a1.ComposableLambdaFactory;

import app.dispatch.GalleryViewModel;
import app.dispatch.ScreenContent;

import app.playback.jobs.RowLambda;

import da.IntArrays;

import kotlin.jvm.internal.Intrinsics;

import o2.ComposeLambdaFactoryB;

import s0.ComposerState;
import s0.MutableStateHolder;
import s0.RecomposeScope;

import app.history.HistoryViewModel;

import z9.AppShellKt;

public abstract class ViewerScreenKt {
    public static final ComposableLambda backContent = new ComposableLambda(-1167574081, new ComposeLambdaFactoryB(6), false);

    /**
     * historyViewModel is not null-checked, unlike the two view models.
     */
    public static final void ViewerScreen(NavViewModel unfurlitViewModel, GalleryViewModel galleryViewModel, HistoryViewModel historyViewModel, ComposerState composer, int changed) {
        Intrinsics.checkNotNull(unfurlitViewModel, "unfurlitViewModel");
        Intrinsics.checkNotNull(galleryViewModel, "galleryViewModel");
        composer.startRestartGroup(1024274775);
        // Each parameter gets two state bits: 4 when changed or 2 when not for the first, then
        // 32/16 and 256/128.
        int dirty = (composer.changed(unfurlitViewModel) ? 4 : 2) | changed | (composer.changed(galleryViewModel) ? 32 : 16) | (composer.changed(historyViewModel) ? 256 : 128);
        // 146 is 2 | 16 | 128, so the body may be skipped only when all three are reported
        // unchanged and bit 0 of changed is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            MutableStateHolder destinationState = IntArrays.collectAsState(unfurlitViewModel.destinationReadOnly, composer);
            // While the history is open, the screen behind it is the one to return to.
            Destination shownDestination = (Destination) destinationState.getValue() == Destination.History ? unfurlitViewModel.historyReturnDestination : (Destination) destinationState.getValue();
            AppShellKt.AppShell(ComposableLambdaFactory.rememberLambda(394321448, new ScreenContent(shownDestination, destinationState, unfurlitViewModel, historyViewModel, galleryViewModel), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        // A block is attached only when a scope comes back; it captures the same arguments and changed.
        recomposeScope.updateBlock = new RowLambda(unfurlitViewModel, galleryViewModel, historyViewModel, changed, 3);
    }
}
