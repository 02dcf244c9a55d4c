package app.coroutine;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stand-in for kotlinx.coroutines' MutableStateFlow: reads and writes go to the real flow, which
 * ReadOnlyValueFlow shows to collectors.
 */
public class MutableValueFlow {
    final MutableStateFlow<Object> flow;

    MutableValueFlow(MutableStateFlow<Object> flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    public void setValue(Object value) {
        flow.setValue(value);
    }
}
