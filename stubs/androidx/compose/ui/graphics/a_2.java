package androidx.compose.ui.graphics;

/**
 * Stand-in for Compose's Modifier.graphicsLayer (a): drawing carries nothing.
 */
public final class a_2 {
    private a_2() {
    }

    public static e1.q_2 a(e1.q_2 modifier, qa.c_2 block) {
        return modifier;
    }
}
