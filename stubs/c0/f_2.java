package c0;

/**
 * Stand-in for a renamed Compose Foundation composable that only an unreached restart kind of
 * app.dispatch.PageLambda names.
 */
public final class f_2 {
    private f_2() {
    }

    public static void b(e1.q_2 modifier, s0.r_2 composer, int changed, int value) {
        throw new UnsupportedOperationException("c0.f_2.b");
    }
}
