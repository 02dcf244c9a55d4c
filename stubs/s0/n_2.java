package s0;

/**
 * Stand-in for Compose's Composer.Companion: a is the Empty marker.
 */
public final class n_2 {
    public static final t0_2 a = new t0_2();

    private n_2() {
    }
}
