package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's PaddingKt, with Modifier.aspectRatio merged in: h(modifier, all) padding and
 * c(ratio) aspectRatio carry nothing here.
 */
public final class a_2 {
    private a_2() {
    }

    public static e1.q_2 h(e1.q_2 modifier, float all) {
        return modifier;
    }

    public static e1.q_2 c(float ratio) {
        return e1.n_2.b;
    }
}
