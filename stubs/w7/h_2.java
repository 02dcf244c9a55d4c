package w7;

/**
 * Stand-in for a renamed ImageRequest.Builder extension of Coil (crossfade); no animation here.
 */
public final class h_2 {
    private h_2() {
    }

    public static d_2 a(d_2 builder) {
        return builder;
    }
}
