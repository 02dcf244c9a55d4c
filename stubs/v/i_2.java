package v;

/**
 * Stand-in for Compose's Arrangement: spacing carries nothing, so every arrangement is one marker object.
 */
public final class i_2 implements d_2, g_2 {
    public static final i_2 a = new i_2();
    public static final i_2 c = a;
    public static final i_2 e = a;

    private i_2() {
    }

    public static i_2 g(float space) {
        return a;
    }

    public static i_2 h(float space) {
        return a;
    }
}
