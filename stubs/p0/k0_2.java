package p0;

/**
 * Stand-in for Material3's LocalColorScheme (a) and the colour scheme's contentColorFor (a, b) and fromToken (d).
 */
public final class k0_2 {
    public static final s0.m2_2 a = new s0.m2_2(i0_2::new);

    private k0_2() {
    }

    // contentColorFor(color): colours are not drawn, so every content colour is Unspecified.
    public static long b(long color, s0.r_2 composer) {
        return 16L;
    }

    // ColorScheme.contentColorFor(color)
    public static long a(i0_2 scheme, long color) {
        // Always Unspecified; Material3 returns the scheme's matching on-colour.
        return 16L;
    }

    // ColorScheme.fromToken(token)
    public static long d(i0_2 scheme, int token) {
        return 16L;
    }
}
