package app.playback.jobs;

import s0.x0_2;

/**
 * Click handlers over a state, chosen by kind: 12 and 13 close a dialog (the state becomes false).
 */
public final class ClickLambda implements qa.a_2 {
    public final x0_2 state;
    public final int kind;

    public ClickLambda(x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return ca.l_2.a;
    }
}
