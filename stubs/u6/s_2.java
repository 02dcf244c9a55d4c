package u6;

/**
 * Stand-in for Paging's LoadState.Loading.
 */
public final class s_2 extends u_2 {
    public s_2() {
        super(false);
    }
}
