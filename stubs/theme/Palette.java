package theme;

/**
 * Material3's ColorScheme under the history panel's names, colours as packed longs (16 is unspecified):
 * p0.i0_2 extends it. topBarColors is the scheme's cache of the top app bar's default colours.
 */
public class Palette {
    /**
     * Both colours are fixed at unspecified here; a real ColorScheme carries the theme's colours.
     */
    public final long surfaceColor = 16L;
    public final long pagerBackgroundColor = 16L;
    public BarColors topBarColors;
}
