package x7;

/**
 * Stand-in for Coil's Dimension.Pixels.
 */
public final class a_2 {
    public final int px;

    public a_2(int px) {
        // There is no check that px is above zero, unlike Coil's Dimension.Pixels, which throws
        // for 0 or less.
        this.px = px;
    }
}
