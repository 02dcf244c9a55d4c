package theme;

/**
 * Stand-in for Material3's TopAppBarDefaults: BAR_SIZE is the bar's height in density units.
 */
public final class BarDefaults {
    public static final float BAR_SIZE = 64.0F;

    private BarDefaults() {
    }
}
