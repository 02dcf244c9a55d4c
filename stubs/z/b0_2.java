package z;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's rememberPagerState (b): one pager state per call site.
 */
public final class b0_2 {
    private b0_2() {
    }

    public static b_2 b(int initialPage, Function0 pageCount, s0.r_2 composer, int changed, int defaults) {
        Object state = composer.K();
        if (state == s0.n_2.a) {
            state = new b_2(initialPage, pageCount);
            composer.f0(state);
        }
        // pageCount reaches the state only when it is created here, whereas Compose's
        // rememberPagerState also hands each later call's pageCount to the existing state.
        return (b_2) state;
    }
}
