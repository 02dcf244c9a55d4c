package p0;

/**
 * Stand-in for Material3's ColorScheme, colours as packed longs: a primary, i (icons), p surface, r background,
 * s onSurfaceVariant, y errorContainer, z onErrorContainer. Colours are not drawn; 16 is Color.Unspecified.
 */
public final class i0_2 extends theme.Palette {
    public final long a = 16L;
    public final long i = 16L;
    public final long p = 16L;
    public final long r = 16L;
    public final long s = 16L;
    public final long y = 16L;
    public final long z = 16L;
}
