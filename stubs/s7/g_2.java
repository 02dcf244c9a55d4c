package s7;

/**
 * Stand-in for a renamed mix of helpers: F is Compose's Modifier.clipToBounds, which carries nothing here.
 */
public final class g_2 {
    private g_2() {
    }

    public static e1.q_2 F(e1.q_2 modifier) {
        return modifier;
    }


    public static e1.q_2 E(e1.q_2 modifier, Object shape) {
        return modifier;
    }


    public static void D(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
