package app.coroutine;

import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for kotlinx.coroutines' MutableStateFlow(value) function: wraps a real MutableStateFlow.
 */
public final class ValueFlows {
    private ValueFlows() {
    }

    public static MutableValueFlow create(Object value) {
        return new MutableValueFlow(StateFlowKt.MutableStateFlow(value));
    }
}
