package androidx.compose.foundation;

/**
 * Stand-in for Compose's Modifier.background (a): colours carry nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static e1.q_2 a(e1.q_2 modifier, long color, l1.c0_2 shape) {
        return modifier;
    }
}
