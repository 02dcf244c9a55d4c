/*
 * Keeps the current screen as a Destination in a state flow that screens collect. Every change is
 * mirrored into a SavedStateHandle under "destination", so an instance built from that handle
 * starts on the same screen. showHistory saves the screen to return to before switching to
 * History, and leaveHistory navigates back to it.
 */
package app.navigation;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

public final class NavViewModel extends ViewModel {
    public final MutableStateFlow<Object> destinationFlow;
    public final StateFlow<Object> destinationReadOnly;
    public final SavedStateHandle savedState;
    /**
     * Set by the constructor from saved state and by showHistory. It is a plain field, so changing
     * it alone emits nothing to collectors.
     */
    public Destination historyReturnDestination;

    public NavViewModel(){
        this(new SavedStateHandle());
    }
    public NavViewModel(SavedStateHandle savedState) {
        super();
        Intrinsics.checkNotNull(savedState, "savedState");
        this.savedState = savedState;
        this.destinationFlow = StateFlowKt.MutableStateFlow(Destination.destinationFrom(savedState, "destination"));
        this.destinationReadOnly = FlowKt.asStateFlow(this.destinationFlow);
        this.historyReturnDestination = Destination.destinationFrom(savedState, "historyReturnDestination");
    }

    public final void navigateTo(Destination destination) {
        this.destinationFlow.setValue(destination);
        String name = destination.name();
        this.savedState.set("destination", name);
    }

    public final void showHistory() {
        boolean inHistory = ((Destination)this.destinationFlow.getValue()) == Destination.History;
        // Returning early keeps the stored return screen; a second call would otherwise record
        // Home, since History falls to the default case.
        if (inHistory) {
            return;
        } else {
            // Remember where to go back to when the history is closed.
            switch ((Destination)this.destinationFlow.getValue()) {
                // Only Viewer is remembered as itself, and every other screen maps to Home. For
                // example, Viewer, then showHistory, then leaveHistory lands on Viewer again.
                case Viewer:
                    this.historyReturnDestination = Destination.Viewer;
                    break;
                default:
                    this.historyReturnDestination = Destination.Home;
                    break;
            }

            Destination returnDestination = this.historyReturnDestination;
            String name = returnDestination.name();
            this.savedState.set("historyReturnDestination", name);

            this.navigateTo(Destination.History);
        }
    }

    // Closing the history goes back to the screen showHistory remembered.
    public final void leaveHistory() {
        this.navigateTo(this.historyReturnDestination);
    }
}
