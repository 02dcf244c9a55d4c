/*
 * Runs as a suspend block that collects the back gesture's flow until the flow ends. enabledState
 * is read once at the start, so begin and end on historyState always pair up even if it changes
 * mid-gesture. onCompletion tells a finished gesture, with a null cause, from a cancelled or
 * failed one.
 */
package backnav;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import history.ui.HistoryState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import runtime.MutableStateHolder;
import runtime.ReadableState;

/**
 * Suspend blocks, chosen by kind: 10 is HistoryBackHandler's back handler (PredictiveBackHandler's onBack,
 * handed the gesture's events). While enabled, the gesture runs the transition and, once it completes, the
 * back content is shown for good; either way a completed gesture calls onBack. A cancelled one changes
 * nothing.
 */
public final class BackTask implements Function2 {
    public final HistoryState historyState;
    public final ReadableState enabledState;
    public final MutableStateHolder historyShown;
    public final ReadableState backCallback;
    public final int kind;

    public BackTask(HistoryState historyState, ReadableState enabledState, ReadableState historyShown, ReadableState backCallback, Continuation completion, int kind) {
        this.historyState = historyState;
        this.enabledState = enabledState;
        // The shown-state argument must be a MutableStateHolder, since it is written on
        // completion; any other ReadableState throws ClassCastException here.
        this.historyShown = (MutableStateHolder) historyShown;
        this.backCallback = backCallback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object progress, Object continuation) {
        boolean enabled = (Boolean) enabledState.getValue();
        if (enabled) {
            historyState.begin();
        }
        Flow gesture = FlowKt.onCompletion((Flow) progress, (collector, cause, completion) -> {
            if (enabled) {
                historyState.end();
                if (cause == null) {
                    historyShown.setValue(Boolean.TRUE);
                }
            }
            // backCallback is read at completion, so the callback current at that moment runs, not
            // the one present when the gesture began.
            if (cause == null) {
                ((Function0) backCallback.getValue()).invoke();
            }
            return Unit.INSTANCE;
        });
        return FlowKt.collect(gesture, (Continuation) continuation);
    }
}
