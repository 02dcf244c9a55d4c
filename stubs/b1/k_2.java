package b1;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's rememberSaveable (d): remembered by position; nothing is saved across recreation.
 */
public final class k_2 {
    private k_2() {
    }

    /**
     * The inputs are ignored here; in Compose, a change in any input resets the value and runs
     * init again.
     */
    public static Object d(Object[] inputs, Function0 init, s0.r_2 composer) {
        Object value = composer.K();
        if (value == s0.n_2.a) {
            value = init.invoke();
            composer.f0(value);
        }
        return value;
    }
}
