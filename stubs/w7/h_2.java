package w7;

/**
 * Stand-in for Coil's Android request options (a, on the builder): nothing is animated here, so the option
 * carries nothing.
 */
public final class h_2 {
    private h_2() {
    }

    public static d_2 a(d_2 builder) {
        return builder;
    }
}
