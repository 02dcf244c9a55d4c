package app.history;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import s0.x0_2;

public final class ToggleRefreshAction implements Function0 {
    public final boolean refreshing;
    public final boolean endReached;
    public final x.s_2 listState;
    public final x0_2 scrolledState;

    public ToggleRefreshAction(boolean refreshing, boolean endReached, x.s_2 listState, x0_2 scrolledState) {
        this.refreshing = refreshing;
        this.endReached = endReached;
        this.listState = listState;
        this.scrolledState = scrolledState;
    }

    /**
     * && binds tighter than ||, so endReached alone always triggers the scroll; refreshing triggers
     * it only while scrolledState holds false.
     */
    @Override
    public final Object invoke() {
        // Scrolls back to the first item when refreshing starts or when endReached.
        if (refreshing && !(Boolean) scrolledState.getValue() || endReached) {
            x.s_2 listState = this.listState;
            if (listState.i.b()) {
                BuildersKt.launch(((x.m_2) listState.f.getValue()).h, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new x.q_2(listState, null));
            }
            listState.i(0, false);
        }
        // refreshing is stored after the check, so repeated refreshing calls scroll once until
        // scrolledState is set back to false.
        scrolledState.setValue(Boolean.valueOf(refreshing));
        return Unit.INSTANCE;
    }
}
