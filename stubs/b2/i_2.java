package b2;

/**
 * Stand-in for Compose's ContentScale (b is Fit); an ImageView fits its image by default.
 */
public final class i_2 {
    /**
     * Fit is a String here, where Compose's is a ContentScale.
     */
    public static final Object b = "Fit";

    private i_2() {
    }
}
