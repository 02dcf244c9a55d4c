package c0;

import s0.x0_2;

/**
 * Kind 5: the clear-history dialog is dismissed (its state becomes false).
 */
public final class y_2 implements qa.a_2 {
    public final x0_2 state;
    public final int kind;

    public y_2(x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return ca.l_2.a;
    }
}
