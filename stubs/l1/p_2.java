package l1;

/**
 * Stand-in for Compose's Color under its renamed members: b is Black, b(alpha, color) copy(alpha). Colours are
 * not drawn here.
 */
public final class p_2 {
    public static final long b = 0xff000000L << 32;

    private p_2() {
    }

    /**
     * Alpha is ignored here; Compose's copy returns the colour with that alpha.
     */
    public static long b(float alpha, long color) {
        return color;
    }

    public static final long g = 0L;

    public static final long c = 0xFFFFFFFFL << 32;
}
