package l1;

/**
 * Stand-in for Compose's Color, as packed longs (not drawn here): b Black, c White, b(alpha, color) copy.
 */
public final class p_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;

    private p_2() {
    }

    public static long b(float alpha, long color) {
        return (color & 0x00FFFFFFFFFFFFFFL) | (long) Math.round(alpha * 255) << 56;
    }
}
