package androidx.compose.foundation;

/**
 * Stand-in for Compose's Modifier.background (a): colours and shapes carry nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static e1.q_2 a(e1.q_2 modifier, long color, Object shape) {
        return modifier;
    }
}
