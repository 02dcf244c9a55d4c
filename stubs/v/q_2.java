package v;

/**
 * Stand-in for Compose's columnMeasurePolicy (a): arrangement and alignment carry nothing.
 */
public final class q_2 {
    private static final s_2 column = new s_2();

    private q_2() {
    }

    public static s_2 a(Object arrangement, Object alignment, s0.r_2 composer, int changed) {
        return column;
    }
}
