package da;

import kotlin.ResultKt;

/**
 * Stand-in for the renamed kotlin.ResultKt: X is throwOnFailure.
 */
public final class n_2 {
    private n_2() {
    }

    public static void X(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
