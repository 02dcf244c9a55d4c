package u6;

/**
 * Stand-in for Paging's LoadState.Error: the load failed with the error.
 */
public final class r_2 extends u_2 {
    public final Throwable error;

    public r_2(Throwable error) {
        super(false);
        this.error = error;
    }
}
