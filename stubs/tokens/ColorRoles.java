package tokens;

/**
 * Stand-in for Material3's ColorSchemeKeyTokens, the colour roles a component asks the scheme for.
 */
public final class ColorRoles {
    /**
     * Four plain ints in this stub, where Material3's ColorSchemeKeyTokens is an enum with many
     * more entries.
     */
    public static final int TITLE = 1;
    public static final int SCROLLED_CONTAINER = 2;
    public static final int LEADING_ICON = 3;
    public static final int TRAILING_ICON = 4;

    private ColorRoles() {
    }
}
