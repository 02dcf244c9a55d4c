package f4;

/**
 * Stand-in for Compose's painterResource (v).
 */
public final class k_2 {
    private k_2() {
    }

    public static q1.b_2 v(int resource, s0.r_2 composer) {
        return new q1.b_2(resource);
    }
}
