package s7;

/**
 * Stand-in for a renamed mix of helpers: D is Media3's Assertions.checkState.
 */
public final class g_2 {
    private g_2() {
    }

    public static void D(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
