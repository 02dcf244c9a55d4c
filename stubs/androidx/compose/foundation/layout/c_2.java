package androidx.compose.foundation.layout;

/**
 * Stand-in for Compose's SizeKt: b is Modifier.fillMaxSize(), which carries nothing here.
 */
public final class c_2 {
    public static final FillElement b = new FillElement();

    private c_2() {
    }
}
