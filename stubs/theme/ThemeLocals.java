package theme;

/**
 * Material3's theme locals under the history panel's names: PALETTE is LocalColorScheme (p0.k0_2.a); colorFor
 * is ColorScheme.fromToken, every colour unspecified (16) here.
 */
public final class ThemeLocals {
    public static final s0.m2_2 PALETTE = p0.k0_2.a;

    private ThemeLocals() {
    }

    public static long colorFor(Palette palette, int role) {
        return 16L;
    }
}
