package ta;

/**
 * Stand-in for Coil's size check (b): a pixel dimension must be positive.
 */
public final class a_2 {
    private a_2() {
    }

    public static void b(int pixels) {
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }
}
