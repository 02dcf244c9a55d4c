package p0;

/**
 * Stand-in for Material3's LocalTypography (a).
 */
public final class u2_2 {
    public static final s0.m2_2 a = new s0.m2_2(t2_2::new);

    private u2_2() {
    }
}
