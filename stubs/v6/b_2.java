package v6;

import androidx.paging.CombinedLoadStates;
import androidx.paging.ItemSnapshotList;
import androidx.paging.PagingData;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import s0.x0_2;

/**
 * Stand-in for paging-compose's LazyPagingItems over a flow of PagingData: b is its presenter, c the state
 * holding the presented ItemSnapshotList, b() itemCount, c() loadState, d() refresh() and retry().
 * Its two collecting effects (d_2) present the flow and follow the load states; every change is a state
 * write, so the screen composes again.
 */
public final class b_2 {
    final Flow<PagingData<Object>> flow;
    public final a_2 b = new a_2();
    public final x0_2 c = s0.b_2.r(b.snapshot());
    final x0_2 loadStates = s0.b_2.r(e_2.a);

    public b_2(Flow flow) {
        this.flow = flow;
        b.addOnPagesUpdatedListener(() -> {
            b.d = new u6.a1_2(b.snapshot());
            c.setValue(b.snapshot());
            return Unit.INSTANCE;
        });
    }

    public int b() {
        return ((ItemSnapshotList<?>) c.getValue()).size();
    }

    public CombinedLoadStates c() {
        return (CombinedLoadStates) loadStates.getValue();
    }

    public void d() {
        b.refresh();
    }

    public void retry() {
        b.retry();
    }
}
