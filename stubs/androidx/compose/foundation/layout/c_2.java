package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's SizeKt under its renamed members: a fillMaxWidth, b fillMaxSize, b(modifier, h)
 * height, i(modifier, min, defaults) heightIn. Sizes carry nothing, so each gives its modifier back.
 */
public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    public static e1.q_2 b(e1.q_2 modifier, float height) {
        return modifier;
    }

    public static e1.q_2 i(e1.q_2 modifier, float min, int defaults) {
        return modifier;
    }


    public static e1.q_2 f(e1.q_2 modifier, float size) {
        return modifier;
    }

    public static e1.q_2 j(float max) {
        return e1.n_2.b;
    }
}
