package i7;

/**
 * Stand-in for Coil-compose's DefaultFilterQuality (b); drawing carries nothing.
 */
public final class f_2 {
    public static final int b = 1;

    private f_2() {
    }
}
