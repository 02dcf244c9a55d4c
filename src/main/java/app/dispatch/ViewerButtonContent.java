/*
 * Draws one text label inside a viewer button, with the string chosen by kind, as a three-argument
 * lambda. The row scope argument is never read. The composer's N check on the flags decides
 * whether p0.p2_2.b draws the resolved string or composerState.Q() is called. kind is final, so an
 * instance always shows the same string.
 */
package app.dispatch;

import io.github.cylaren.unfurlit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The viewer's button labels, kind picking the text: 0 open the link elsewhere, 1 the idle screen's action,
 * 2 try another link, 3 try again.
 */
public final class ViewerButtonContent implements Function3 {
    public final int kind;

    public ViewerButtonContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        s0.r_2 composerState = (s0.r_2) composer;
        // If the flags argument is null, unboxing throws NullPointerException.
        int flags = (Integer) changed;
        if (composerState.N(flags & 1, (flags & 17) != 16)) {
            int label;
            switch (this.kind) {
                case 0:
                    label = R.string.action_open_link;
                    break;
                case 1:
                    label = R.string.viewer_idle_action;
                    break;
                case 2:
                    label = R.string.action_try_another;
                    break;
                // Any kind other than 0, 1 or 2, including negative values, falls back to the
                // try-again string.
                default:
                    label = R.string.action_try_again;
                    break;
            }
            // Only the label and composer vary. Every other argument is the same constant set that
            // RecoveryButtonLabel passes.
            p0.p2_2.b(f7.a_2.y(label, composerState), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerState, 0, 0, 131070);
        } else {
            composerState.Q();
        }
        return Unit.INSTANCE;
    }
}
