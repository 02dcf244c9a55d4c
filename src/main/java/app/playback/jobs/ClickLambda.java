/*
 * Adds nothing to CloseDialogAction: for any kind, invoke sets the state to false.
 */
package app.playback.jobs;

import s0.x0_2;

/**
 * Click handlers over a state, kinds 12 and 13: they close a dialog, as CloseDialogAction does (the state becomes
 * false).
 */
public final class ClickLambda extends CloseDialogAction {
    public ClickLambda(x0_2 state, int kind) {
        super(state, kind);
    }
}
