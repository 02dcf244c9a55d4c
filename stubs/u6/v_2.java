package u6;

import androidx.paging.CombinedLoadStates;

/**
 * Stand-in for Paging's CombinedLoadStates: a refresh, b prepend, c append; of gives the one for the real
 * CombinedLoadStates.
 */
public final class v_2 {
    public final u_2 a;
    public final u_2 b;
    public final u_2 c;

    public v_2(u_2 refresh, u_2 prepend, u_2 append) {
        this.a = refresh;
        this.b = prepend;
        this.c = append;
    }

    public static v_2 of(CombinedLoadStates states) {
        return new v_2(u_2.of(states.getRefresh()), u_2.of(states.getPrepend()), u_2.of(states.getAppend()));
    }
}
