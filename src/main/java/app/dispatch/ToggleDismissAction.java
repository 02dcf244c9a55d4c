/*
 * Runs a Function0 action together with a visibility state, in one of two ways chosen by mode.
 * Mode 0 clears a true flag without running the action, and runs the action only when the flag is
 * already false. Any other mode clears the flag and runs the action in the same call.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import s0.x0_2;

public final class ToggleDismissAction implements Function0 {
    public final x0_2 visibility;

    public ToggleDismissAction(Function0 onAction, x0_2 mutableState, int mode) {
        this.mode = mode;
        this.action = onAction;
        this.visibility = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // First dismisses the visible state, otherwise runs the action.
                x0_2 mutableState = this.visibility;
                // visibility must hold a Boolean. A null value fails when it is unboxed.
                if ((Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            // Any mode other than 0, for example 1, sets the flag to false even when it already
            // was, then runs the action.
            default:
                this.visibility.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * Set only by the constructor. Selects the invoke branch: 0 toggles, and every other value
     * dismisses and acts.
     */
    public final int mode;

    public final Function0 action;
}
