package u6;

/**
 * Stand-in for Paging's LoadState.NotLoading.
 */
public final class t_2 extends u_2 {
    public t_2(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }
}
