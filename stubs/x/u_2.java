package x;

/**
 * Stand-in for Compose's rememberLazyListState (a).
 */
public final class u_2 {
    private u_2() {
    }

    public static s_2 a(s0.r_2 composer) {
        Object state = composer.K();
        if (state == s0.n_2.a) {
            state = new s_2();
            composer.f0(state);
        }
        return (s_2) state;
    }
}
