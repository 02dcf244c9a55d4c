/*
 * Renders one screen slot of a composable navigation host and always returns Unit. Its arguments
 * are whether the slot is active, the composer and change flags. With kind 0 it draws the history
 * screen, with callbacks that leave the history or open an entry in the viewer. With kind 1 it
 * draws by the stored Destination: the home screen, the viewer only while active, or an empty
 * group for History. Callbacks live in the composer's remembered slots and are rebuilt only when a
 * view model they capture reports a change.
 */
package app.navigation;

import app.dispatch.Function0Impl;
import app.dispatch.GalleryViewModel;
import app.dispatch.MediaViewerKt;
import app.dispatch.ResultDispatcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import s0.Composer;
import s0.EmptyMarker;
import s0.MutableStateHolder;

import app.history.HistoryScreenKt;
import app.history.HistoryViewModel;

import dialog.DialogUiKt;

public final class DestinationContent implements Function3 {
    public final MutableStateHolder destinationState;
    public final GalleryViewModel galleryViewModel;
    public final NavViewModel navViewModel;
    /**
     * Holds the HistoryViewModel when kind is 0 and the Destination to draw when kind is 1, which
     * is why it is typed Object.
     */
    public final Object destination;
    /**
     * Chooses the branch in invoke: the history constructor sets 0 and the Destination constructor
     * sets 1.
     */
    public final int kind;

    public DestinationContent(NavViewModel navViewModel, HistoryViewModel history, GalleryViewModel galleryViewModel, MutableStateHolder destinationState) {
        this.kind = 0;
        this.navViewModel = navViewModel;
        this.destination = history;
        this.galleryViewModel = galleryViewModel;
        this.destinationState = destinationState;
    }

    @Override
    public final Object invoke(Object activeArg, Object composerArg, Object changedArg) {
        boolean active = ((Boolean) activeArg).booleanValue();
        s0.r_2 composer = (s0.r_2) composerArg;
        int changedFlags = (Integer) changedArg;
        int $changed = changedFlags;
        Destination currentDestination;
        Object destination;
        boolean handleBack;
        switch (this.kind) {
            case 0:
                HistoryViewModel history = (HistoryViewModel) this.destination;
                // When bits 2 and 4 of the incoming flags are both clear, the caller did not say
                // whether active changed, so the composer is asked and 4 (changed) or 2
                // (unchanged) is recorded.
                if ((changedFlags & 6) == 0) {
                    $changed = changedFlags | (composer.changed(active) ? 4 : 2);
                }
                // The second argument is false exactly when $changed & 19 equals 18: active is
                // reported unchanged (2), 16 is set and 1 is clear.
                if (composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    // Taken from the live destination state rather than this object's fields, so
                    // it follows navigation without rebuilding this lambda.
                    boolean isHistory = (Destination) this.destinationState.getValue() == Destination.History;
                    boolean navChanged = composer.changed(this.navViewModel);
                    // Each rememberedValue read is paired with the update that follows it, so the
                    // read-then-update pairs must stay in the same order on every pass.
                    Object onBack = composer.rememberedValue();
                    EmptyMarker empty = Composer.Empty;
                    // Rebuilt on the first pass, while the slot still holds Empty, or when
                    // navViewModel changed, so the callback never captures an old view model.
                    if (navChanged || onBack == empty) {
                        onBack = new Function0Impl(0, this.navViewModel, NavViewModel.class, "leaveHistory", "leaveHistory()V", 0, 0, 10);
                        composer.updateRememberedValue(onBack);
                    }
                    boolean callbackChanged = composer.changed(this.galleryViewModel) | composer.changed(this.navViewModel);
                    Object onOpen = composer.rememberedValue();
                    if (callbackChanged || onOpen == empty) {
                        onOpen = new ViewerCallback(this.galleryViewModel, this.navViewModel, 0);
                        composer.updateRememberedValue(onOpen);
                    }
                    // Shifting by 12 moves active's flag bits into the mask 57344, which is
                    // historyScreen's fifth-argument slot. For example, $changed 4 becomes 16384,
                    // which tells it that active changed.
                    HistoryScreenKt.historyScreen(history, (Function0) onBack, (Function1) onOpen, isHistory, active, composer, $changed << 12 & 57344);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                currentDestination = (Destination) this.destination;
                if ((changedFlags & 6) == 0) {
                    $changed = changedFlags | (composer.changed(active) ? 4 : 2);
                }
                if (!composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                    composer.skipToGroupEnd();
                    break;
                }
                EmptyMarker empty = Composer.Empty;
                // Each case opens a replace group with its own key and closes it before leaving,
                // so the composer sees a different group per destination.
                switch (currentDestination) {
                    case Home: {
                        composer.startReplaceGroup(62350081);
                        // ViewerCallback kind 1 takes a URL string from the home screen. It is
                        // rebuilt when either captured view model changes.
                        boolean callbackChanged = composer.changed(this.galleryViewModel) | composer.changed(this.navViewModel);
                        destination = composer.rememberedValue();
                        if (callbackChanged || destination == empty) {
                            destination = new ViewerCallback(this.galleryViewModel, this.navViewModel, 1);
                            composer.updateRememberedValue(destination);
                        }
                        Function1 callback = (Function1) destination;
                        boolean navChanged = composer.changed(this.navViewModel);
                        destination = composer.rememberedValue();
                        if (navChanged || destination == empty) {
                            destination = new Function0Impl(0, this.navViewModel, NavViewModel.class, "showHistory", "showHistory()V", 0, 0, 11);
                            composer.updateRememberedValue(destination);
                        }
                        DialogUiKt.HomeScreen(callback, (Function0) destination, composer, 0);
                        composer.end(false);
                        break;
                    }
                    case Viewer: {
                        composer.startReplaceGroup(62360290);
                        // When inactive, an empty group with a different key is opened, so both
                        // paths leave one inner group to close.
                        if (active) {
                            composer.startReplaceGroup(1933181485);
                            boolean navChanged = composer.changed(this.navViewModel);
                            destination = composer.rememberedValue();
                            if (navChanged || destination == empty) {
                                destination = new Function0Impl(0, this.navViewModel, NavViewModel.class, "showHistory", "showHistory()V", 0, 0, 12);
                                composer.updateRememberedValue(destination);
                            }
                            // ViewerScreen keeps Viewer as the shown destination while History is
                            // open over it. In that case this is false and the viewer is drawn
                            // with handleBack off.
                            handleBack = (Destination) this.destinationState.getValue() == Destination.Viewer;
                            boolean callbackChanged = composer.changed(this.galleryViewModel) | composer.changed(this.navViewModel);
                            Object onBack = composer.rememberedValue();
                            if (callbackChanged || onBack == empty) {
                                onBack = new ResultDispatcher(16, this.galleryViewModel, this.navViewModel);
                                composer.updateRememberedValue(onBack);
                            }
                            MediaViewerKt.viewerScreen(this.galleryViewModel, (Function0) onBack, (Function0) destination, ViewerScreenKt.backContent, handleBack, composer, 3072);
                        } else {
                            composer.startReplaceGroup(1930683784);
                        }
                        composer.end(false);
                        // The first end closes the inner active or inactive group; the second
                        // closes the Viewer group opened at the top of the case.
                        composer.end(false);
                        break;
                    }
                    // Draws nothing here, because the history screen comes from the kind 0 branch.
                    case History:
                        composer.startReplaceGroup(62377982);
                        composer.end(false);
                        break;
                    default:
                        composer.startReplaceGroup(62348391);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public DestinationContent(Destination destination, GalleryViewModel galleryViewModel, NavViewModel navViewModel, MutableStateHolder destinationState) {
        this.kind = 1;
        this.destination = destination;
        this.galleryViewModel = galleryViewModel;
        this.navViewModel = navViewModel;
        this.destinationState = destinationState;
    }
}
