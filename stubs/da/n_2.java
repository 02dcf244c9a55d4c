package da;

/**
 * Stand-in for R8-merged kotlin-stdlib statics under their renamed members: u is ResultKt.createFailure.
 */
public final class n_2 {
    private n_2() {
    }

    public static Object u(Throwable exception) {
        return new ca.i_2(exception);
    }
}
