package v;

/**
 * Stand-in for Compose's Arrangement: spacing carries nothing, so every arrangement is one marker object.
 */
public final class i_2 implements g_2 {
    public static final Object a = new i_2();
    public static final Object c = a;
    public static final Object e = a;

    private i_2() {
    }

    public static g_2 g(float space) {
        return (g_2) a;
    }

    public static Object h(float space) {
        return a;
    }
}
