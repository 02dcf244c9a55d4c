package ca;

/**
 * Stand-in for the renamed kotlin.Result.Failure: a caught failure held as a value (da.n_2.u).
 */
public final class i_2 {
    public final Throwable a;

    public i_2(Throwable exception) {
        this.a = exception;
    }
}
