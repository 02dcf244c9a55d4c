package b0;

/**
 * Stand-in for Compose's RoundedCornerShape(size) (a).
 */
public final class e_2 {
    private static final d_2 rounded = new d_2();

    private e_2() {
    }

    /**
     * The size is ignored and one shared shape is returned; Compose rounds the corners by the
     * given size.
     */
    public static d_2 a(float size) {
        return rounded;
    }
}
