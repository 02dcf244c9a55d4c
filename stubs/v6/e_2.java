package v6;

import androidx.paging.LoadState;

/**
 * Stand-in for paging-compose's load states before the first PagingData arrives (a): refresh is loading,
 * prepend and append are not.
 */
public final class e_2 {
    public static final u6.v_2 a = new u6.v_2(LoadState.Loading.INSTANCE, new LoadState.NotLoading(false),
            new LoadState.NotLoading(false));

    private e_2() {
    }
}
