package androidx.compose.foundation.gestures;

import android.view.View;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Modifier.transformable (d): the node's touches go to the state (r.n_2), with canPan.
 */
public final class b_2 {
    private b_2() {
    }

    public static e1.q_2 d(e1.q_2 modifier, r.n_2 state, Function1 canPan) {
        return modifier.e(new e1.q_2() {
            @Override
            public void applyTo(View view) {
                // This replaces any touch listener the view already had, where Compose modifiers
                // would stack.
                view.setOnTouchListener(state.touches(canPan));
            }
        });
    }
}
