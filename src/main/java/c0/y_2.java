package c0;

import s0.x0_2;

/**
 * Kind 5: the clear-history dialog is dismissed (its state becomes false); the same action as
 * app.playback.jobs.y_2's, under the name the history screen uses.
 */
public final class y_2 extends app.playback.jobs.y_2 {
    public y_2(x0_2 state, int kind) {
        super(state, kind);
    }
}
