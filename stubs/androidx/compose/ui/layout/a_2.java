package androidx.compose.ui.layout;

/**
 * Stand-in for Compose's Modifier.onSizeChanged (e): no measuring here, so it carries nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static e1.q_2 e(e1.q_2 modifier, qa.c_2 onSizeChanged) {
        return modifier;
    }
}
