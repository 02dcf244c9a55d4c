package app.coroutine;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in for kotlinx.coroutines' asStateFlow(): a StateFlow that hands each call on to the real
 * read-only view of a MutableValueFlow's flow.
 */
public class ReadOnlyValueFlow implements StateFlow<Object> {
    private final StateFlow<Object> flow;

    public ReadOnlyValueFlow(MutableValueFlow source) {
        this.flow = FlowKt.asStateFlow(source.flow);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
