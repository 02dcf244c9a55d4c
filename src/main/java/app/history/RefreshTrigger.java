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
 * Suspend block driven by enabled. enabledState holds the last value seen, so work happens only on
 * a switch from false to true.
 */
public final class RefreshTrigger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final v6.b_2 pager;
    public final HistoryViewModel loader;
    public final x0_2 enabledState;
    public final x0_2 loadingState;

    public RefreshTrigger(boolean enabled, v6.b_2 pager, HistoryViewModel loader, x0_2 enabledState, x0_2 loadingState, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
        this.pager = pager;
        this.loader = loader;
        this.enabledState = enabledState;
        this.loadingState = loadingState;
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
        return new RefreshTrigger(this.enabled, this.pager, this.loader, this.enabledState, this.loadingState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        x0_2 enabledState = this.enabledState;
        boolean z = this.enabled;
        if (z && !((Boolean) enabledState.getValue()).booleanValue()) {
            // If the pager has items and prepend's end flag is clear, loadingState is set and the counter
            // goes up by one. Otherwise d() runs only when refresh is a LoadState.Error.
            if (this.pager.b() <= 0 || this.pager.c().getPrepend().getEndOfPaginationReached()) {
                if (this.pager.c().getRefresh() instanceof LoadState.Error) {
                    this.pager.d();
                }
            } else {
                this.loadingState.setValue(Boolean.TRUE);
                MutableStateFlow counter = this.loader.counter;
                counter.setValue(((Number) counter.getValue()).longValue() + 1L);
            }
        }
        // The current value is always stored, so a repeated true does nothing.
        enabledState.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
