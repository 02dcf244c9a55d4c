package app.dispatch;

import kotlin.Unit;
import s0.x0_2;

/**
 * In mode 0, a call while visible only hides, and the action runs only on a call made while
 * already hidden. Any other mode always hides first, then runs the action.
 */
public final class ToggleDismissAction implements qa.a_2 {
    public final x0_2 visibility;

    public ToggleDismissAction(qa.a_2 onAction, x0_2 mutableState, int i) {
        this.mode = i;
        this.action = onAction;
        this.visibility = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                // First dismisses the visible state, otherwise runs the action.
                x0_2 mutableState = this.visibility;
                if ((Boolean) mutableState.getValue()) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    this.action.a();
                }
                return Unit.INSTANCE;
            default:
                this.visibility.setValue(Boolean.FALSE);
                this.action.a();
                return Unit.INSTANCE;
        }
    }

    public final int mode;

    public final qa.a_2 action;
}
