package s7;

/**
 * Stand-in for Coil's network extras keys: b is httpHeaders.
 */
public final class h_2 {
    public static final g7.h_2 b = new g7.h_2(null);

    private h_2() {
    }
}
