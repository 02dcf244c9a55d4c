/*
 * Sets the given state to false each time it is invoked and returns Unit. invoke does the same for
 * every kind, so kind does not change the outcome.
 */
package app.playback.jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import s0.x0_2;

/**
 * Button actions over a state, chosen by kind: 5, 6 and 11 close a dialog (the state becomes false).
 */
public class CloseDialogAction implements Function0 {
    public final x0_2 state;
    public final int kind;

    public CloseDialogAction(x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
