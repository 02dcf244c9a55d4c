/*
 * Captures the callback, the modifier and the changed flags of one MediaViewerKt.showIdleState
 * call, so invoke can repeat it with a new composer.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MediaViewerKt.showIdleState: calls it again with the captured arguments.
 */
public final class IdleContentRestart implements Function2 {
    public final Function0 onAction;
    public final e1.q_2 modifier;
    public final int changed;

    public IdleContentRestart(Function0 onAction, e1.q_2 modifier, int changed, int kind) {
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The low bit of changed is set, e.g. 2 becomes 3.
        MediaViewerKt.showIdleState(this.onAction, this.modifier, (s0.r_2) composer, s0.b_2.x(this.changed | 1));
        return Unit.INSTANCE;
    }
}
