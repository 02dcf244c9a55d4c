package s7;

/**
 * Stand-in for Compose's Modifier.clip (E): shapes are not drawn.
 */
public final class g_2 {
    private g_2() {
    }

    public static e1.q_2 E(e1.q_2 modifier, Object shape) {
        return modifier;
    }
}
