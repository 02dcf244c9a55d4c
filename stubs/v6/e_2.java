package v6;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

/**
 * Stand-in for paging-compose's load states before the first PagingData arrives (a): refresh is loading,
 * prepend and append are not; the source's are the same, and there is no mediator.
 */
public final class e_2 {
    public static final CombinedLoadStates a = new CombinedLoadStates(LoadState.Loading.INSTANCE, new LoadState.NotLoading(false),
            new LoadState.NotLoading(false), new LoadStates(LoadState.Loading.INSTANCE, new LoadState.NotLoading(false),
            new LoadState.NotLoading(false)), null);

    private e_2() {
    }
}
