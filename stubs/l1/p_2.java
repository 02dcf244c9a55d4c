package l1;

/**
 * Stand-in for Compose's Color helpers, colours as packed longs: g is Transparent, b(alpha, color) is
 * copy(alpha). Colours are not drawn, so b gives the colour back.
 */
public final class p_2 {
    public static final long g = 0L;

    private p_2() {
    }

    public static long b(float alpha, long color) {
        return color;
    }
}
