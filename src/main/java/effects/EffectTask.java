/*
 * Runs the history pager's predictive back gesture. invoke marks the shared HistoryState active,
 * then collects the gesture's progress flow until that flow ends. An onCompletion step always
 * clears the active flag. Only when the gesture finishes normally does it also ask the visibility
 * callback to hide the history. Because begin and end bracket the collection, the pager sees the
 * transition as active for exactly the gesture's lifetime.
 */
package effects;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import history.ui.HistoryState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import pager.DefaultPagerModel;

import runtime.MutableStateHolder;

/**
 * Suspend blocks, chosen by kind: 19 is the history pager's back handler (PredictiveBackHandler's onBack,
 * handed the gesture's events). The transition is active while the gesture runs; when it completes the
 * history is hidden through the visibility callback (false), and a cancelled gesture changes nothing.
 */
public final class EffectTask implements Function2 {
    public final HistoryState historyState;
    public final DefaultPagerModel pagerState;
    public final MutableStateHolder visibilityCallback;
    public final int kind;

    public EffectTask(HistoryState historyState, DefaultPagerModel pagerState, MutableStateHolder visibilityCallback, Continuation completion, int kind) {
        this.historyState = historyState;
        this.pagerState = pagerState;
        this.visibilityCallback = visibilityCallback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object progress, Object continuation) {
        historyState.begin();
        // cause is null when the flow finished normally and non-null when it was cancelled or
        // failed, which is how a completed gesture is told from an abandoned one.
        Flow gesture = FlowKt.onCompletion((Flow) progress, (collector, cause, completion) -> {
            historyState.end();
            // The callback is read from its holder at completion, so the value held at that moment
            // is the one called.
            if (cause == null) {
                ((Function1) visibilityCallback.getValue()).invoke(Boolean.FALSE);
            }
            return Unit.INSTANCE;
        });
        return FlowKt.collect(gesture, (Continuation) continuation);
    }
}
