package p0;

/**
 * Stand-in for Material3's LocalColorScheme (a).
 */
public final class k0_2 {
    public static final s0.m2_2 a = new s0.m2_2(i0_2::new);

    private k0_2() {
    }
}
