package v6;

/**
 * Stand-in for paging-compose's load states before the first PagingData arrives (a): refresh is loading,
 * prepend and append are not.
 */
public final class e_2 {
    public static final u6.v_2 a = new u6.v_2(new u6.s_2(), new u6.t_2(false), new u6.t_2(false));

    private e_2() {
    }
}
