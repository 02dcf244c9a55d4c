package p0;

/**
 * Stand-in for Material3's LocalShapes (a).
 */
public final class h2_2 {
    public static final s0.m2_2 a = new s0.m2_2(g2::new);

    private h2_2() {
    }
}
