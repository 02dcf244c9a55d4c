package h7;

/**
 * Stand-in for Coil-compose's LocalAsyncImageModelEqualityDelegate (a).
 */
public final class r_2 {
    public static final s0.m2_2 a = new s0.m2_2(b_2::new);

    private r_2() {
    }
}
