package app.history;

import androidx.paging.LoadState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import s0.x0_2;

/**
 * Suspend block driven by refreshing. refreshingState holds the last value seen, so work happens
 * only on a switch from false to true.
 */
public final class RefreshTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean refreshing;
    public final v6.b_2 entries;
    public final HistoryViewModel viewModel;
    public final x0_2 refreshingState;
    public final x0_2 endReachedState;

    public RefreshTrigger(boolean refreshing, v6.b_2 entries, HistoryViewModel viewModel, x0_2 refreshingState, x0_2 endReachedState, Continuation completion) {
        super(2, completion);
        this.refreshing = refreshing;
        this.entries = entries;
        this.viewModel = viewModel;
        this.refreshingState = refreshingState;
        this.endReachedState = endReachedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        RefreshTrigger refreshTrigger = (RefreshTrigger) create(scope, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        refreshTrigger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RefreshTrigger(this.refreshing, this.entries, this.viewModel, this.refreshingState, this.endReachedState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        x0_2 refreshingState = this.refreshingState;
        boolean refreshing = this.refreshing;
        if (refreshing && !((Boolean) refreshingState.getValue()).booleanValue()) {
            // If entries has items and prepend's end flag is clear, endReachedState is set and the
            // counter goes up by one. Otherwise d() runs only when refresh is a LoadState.Error.
            if (this.entries.b() <= 0 || this.entries.c().getPrepend().getEndOfPaginationReached()) {
                if (this.entries.c().getRefresh() instanceof LoadState.Error) {
                    this.entries.d();
                }
            } else {
                this.endReachedState.setValue(Boolean.TRUE);
                MutableStateFlow counter = this.viewModel.counter;
                counter.setValue(((Number) counter.getValue()).longValue() + 1L);
            }
        }
        // The current value is always stored, so a repeated true does nothing.
        refreshingState.setValue(Boolean.valueOf(refreshing));
        return Unit.INSTANCE;
    }
}
