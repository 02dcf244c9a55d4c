package app.history;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import s0.x0_2;

public final class ToggleRefreshAction implements Function0 {
    public final boolean forced;
    public final boolean enabled;
    public final x.s_2 listState;
    public final x0_2 state;

    public ToggleRefreshAction(boolean forced, boolean enabled, x.s_2 listState, x0_2 state) {
        this.forced = forced;
        this.enabled = enabled;
        this.listState = listState;
        this.state = state;
    }

    /**
     * && binds tighter than ||, so enabled alone always triggers the scroll; forced triggers it
     * only while state holds false.
     */
    @Override
    public final Object invoke() {
        // Scrolls back to the first item when newly activated or when forced.
        if (forced && !(Boolean) state.getValue() || enabled) {
            x.s_2 listState = this.listState;
            if (listState.i.b()) {
                BuildersKt.launch(((x.m_2) listState.f.getValue()).h, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new x.q_2(listState, null));
            }
            listState.i(0, false);
        }
        // forced is stored after the check, so repeated forced calls scroll once until state is
        // set back to false.
        state.setValue(Boolean.valueOf(forced));
        return Unit.INSTANCE;
    }
}
