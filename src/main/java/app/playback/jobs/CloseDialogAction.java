package app.playback.jobs;

import kotlin.Unit;
import s0.x0_2;

/**
 * Button actions over a state, chosen by kind: 5, 6 and 11 close a dialog (the state becomes false).
 */
public class CloseDialogAction implements qa.a_2 {
    public final x0_2 state;
    public final int kind;

    public CloseDialogAction(x0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
