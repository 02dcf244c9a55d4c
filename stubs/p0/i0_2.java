package p0;

/**
 * Stand-in for Material3's ColorScheme, colours as packed longs: a primary, h surfaceVariant, i (icons),
 * p surface, s onSurfaceVariant, y errorContainer, z onErrorContainer, I surfaceContainer. Colours are not
 * drawn; 16 is Color.Unspecified.
 */
public final class i0_2 extends theme.Palette {
    public final long a = 16L;
    public final long h = 16L;
    public final long i = 16L;
    public final long p = 16L;
    public final long s = 16L;
    public final long y = 16L;
    public final long z = 16L;
    public final long I = 16L;
    /** The default card colours, made once per scheme by their first user. */
    public e0_2 N;

    public final long r = 16L;
}
