/*
 * Kind 4 starts from an empty string and every other kind from false. The value is passed to
 * s0.b_2.r and the result returned.
 */
package state;

import kotlin.jvm.functions.Function0;

/**
 * rememberSaveable initialisers, chosen by kind: 4 the Home screen's link text (""), 5 to 8 dialog and
 * message flags (false).
 */
public final class StateLambda implements Function0 {
    public final int kind;

    public StateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return s0.b_2.r(this.kind == 4 ? "" : Boolean.FALSE);
    }
}
