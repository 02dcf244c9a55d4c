package app.coroutine;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The short renamed name of kotlinx.coroutines' MutableStateFlow (StateFlowImpl); MutableValueFlow does
 * the work. n(expect, update) is its update of the value, j(expect, update) its compareAndSet.
 */
public final class c1_2 extends MutableValueFlow {
    public c1_2(Object value) {
        super(StateFlowKt.MutableStateFlow(value));
    }

    public boolean j(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    public boolean n(Object expect, Object update) {
        setValue(update);
        return true;
    }
}
