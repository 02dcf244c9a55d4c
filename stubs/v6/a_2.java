package v6;

import androidx.paging.PagingDataEvent;
import androidx.paging.PagingDataPresenter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the PagingDataPresenter of paging-compose's LazyPagingItems: the real presenter, with the
 * fields that callers' inlined get(index) reads: j (inGetItem), h and i (last access), b (the hint receiver)
 * and d (the page store, renewed with every presented page).
 */
public final class a_2 extends PagingDataPresenter<Object> {
    public final MutableStateFlow<Object> j = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public boolean h;
    public int i;
    public final s4.j_2 b = new s4.j_2(this);
    public u6.a1_2 d = new u6.a1_2(snapshot());

    @Override
    public Object presentPagingDataEvent(PagingDataEvent<Object> event, Continuation<Unit> continuation) {
        // Does nothing with the event; the paging-compose presenter refreshes its item snapshot
        // here, which b_2 does from its pages-updated listener.
        return Unit.INSTANCE;
    }
}
