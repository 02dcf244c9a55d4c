package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's PaddingKt under its renamed members: h padding(all), g padding(PaddingValues),
 * i padding(horizontal, vertical). Padding carries nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static e1.q_2 h(e1.q_2 modifier, float all) {
        return modifier;
    }

    public static e1.q_2 g(e1.q_2 modifier, v.l0_2 padding) {
        return modifier;
    }

    public static e1.q_2 i(e1.q_2 modifier, float horizontal, float vertical) {
        return modifier;
    }
}
