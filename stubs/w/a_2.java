package w;

/**
 * Stand-in for Compose foundation-layout's throwIllegalArgumentException (a).
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
