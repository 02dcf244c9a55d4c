package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's SizeKt: a is Modifier.fillMaxWidth(), b Modifier.fillMaxSize(), b(modifier, height)
 * height and i(modifier, min, mask) heightIn; size carries nothing here.
 */
public final class c_2 {
    public static final FillElement a = new FillElement();
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    public static e1.q_2 b(e1.q_2 modifier, float height) {
        return modifier;
    }

    public static e1.q_2 i(e1.q_2 modifier, float min, int mask) {
        return modifier;
    }
}
