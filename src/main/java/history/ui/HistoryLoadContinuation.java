/*
 * Holds the suspended state of HistoryState.runTransition between resumptions: the pending action,
 * error and flag, the last outcome and the state-machine label. invokeSuspend records the outcome
 * and calls runTransition again with this frame, passing null and false for its other arguments.
 */
package history.ui;

import coroutines.ContinuationBase;

import functions.OnSelect;

public final class HistoryLoadContinuation extends ContinuationBase {
    public OnSelect pendingAction;
    public Throwable pendingError;
    public boolean pendingFlag;
    public Object result;
    public int label;
    public final HistoryState historyState;

    public HistoryLoadContinuation(HistoryState historyState, ContinuationBase completion) {
        super(completion);
        this.historyState = historyState;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit of label is set before re-entry; in the usual Kotlin suspend state machine
        // this tells the callee that the frame is being resumed, not passed in by a fresh call.
        label |= 0x80000000;
        return historyState.runTransition(null, false, null, this);
    }
}
