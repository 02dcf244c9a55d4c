package u6;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

/**
 * Stand-in for Paging's CombinedLoadStates: a refresh, b prepend, c append; of gives the one for the real
 * CombinedLoadStates.
 */
public final class v_2 {
    public final LoadState a;
    public final LoadState b;
    public final LoadState c;

    public v_2(LoadState refresh, LoadState prepend, LoadState append) {
        this.a = refresh;
        this.b = prepend;
        this.c = append;
    }

    public static v_2 of(CombinedLoadStates states) {
        return new v_2(states.getRefresh(), states.getPrepend(), states.getAppend());
    }
}
