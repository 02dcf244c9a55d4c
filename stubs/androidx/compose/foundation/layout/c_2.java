package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's size modifiers under their renamed members: fillMaxWidth (a), fillMaxSize (b),
 * size (f) and widthIn (j). Sizes carry nothing.
 */
public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    public static e1.q_2 f(e1.q_2 modifier, float size) {
        return modifier;
    }

    public static e1.q_2 j(float max) {
        return e1.n_2.b;
    }
}
