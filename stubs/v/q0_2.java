package v;

/**
 * Stand-in for Compose's rowMeasurePolicy (a): arrangement and alignment carry nothing.
 */
public final class q0_2 {
    private static final r0_2 row = new r0_2();

    private q0_2() {
    }

    public static r0_2 a(Object arrangement, Object alignment, s0.r_2 composer, int changed) {
        return row;
    }
}
