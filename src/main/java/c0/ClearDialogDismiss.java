/*
 * Adds nothing to CloseDialogAction: the constructor passes state and kind straight to the
 * superclass, which supplies all the behaviour.
 */
package c0;

import s0.x0_2;

/**
 * Kind 5: the clear-history dialog is dismissed (its state becomes false); the same action as
 * app.playback.jobs.CloseDialogAction's, under the name the history screen uses.
 */
public final class ClearDialogDismiss extends app.playback.jobs.CloseDialogAction {
    public ClearDialogDismiss(x0_2 state, int kind) {
        super(state, kind);
    }
}
