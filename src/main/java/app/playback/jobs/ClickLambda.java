package app.playback.jobs;

import s0.x0_2;

/**
 * Click handlers over a state, kinds 12 and 13: they close a dialog, as y_2 does (the state becomes false).
 */
public final class ClickLambda extends y_2 {
    public ClickLambda(x0_2 state, int kind) {
        super(state, kind);
    }
}
