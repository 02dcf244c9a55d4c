package graphics;

/**
 * Stand-in for Compose's Color as a packed long: colours are not drawn here, so only the constants and copy
 * with an alpha exist.
 */
public final class Colors {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long UNSPECIFIED = 16L;

    private Colors() {
    }

    /** Color.copy(alpha): the colour itself, as alpha is not drawn. */
    public static long withAlpha(float alpha, long color) {
        return color;
    }
}
