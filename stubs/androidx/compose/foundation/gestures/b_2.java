package androidx.compose.foundation.gestures;

/**
 * Stand-in for Compose's Modifier.transformable (d): the views take no pinch gestures here, so it carries
 * nothing.
 */
public final class b_2 {
    private b_2() {
    }

    public static e1.q_2 d(e1.q_2 modifier, r.n_2 state, qa.c_2 canPan) {
        return modifier;
    }
}
