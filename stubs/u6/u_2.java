package u6;

import androidx.paging.LoadState;

/**
 * Stand-in for Paging's LoadState under its renamed name: a is endOfPaginationReached. Its kinds are r_2
 * (Error), s_2 (Loading) and t_2 (NotLoading); of gives the one for a real LoadState.
 */
public abstract class u_2 {
    public final boolean a;

    u_2(boolean endOfPaginationReached) {
        this.a = endOfPaginationReached;
    }

    static u_2 of(LoadState state) {
        if (state instanceof LoadState.Error) {
            return new r_2(((LoadState.Error) state).getError());
        }
        if (state instanceof LoadState.Loading) {
            return new s_2();
        }
        return new t_2(state.getEndOfPaginationReached());
    }
}
