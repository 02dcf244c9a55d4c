/*
 * Holds the history pager's back-gesture state. EffectTask calls begin when a gesture's flow
 * starts, and end when the flow completes or is cancelled. isActive reports the flag in between.
 * The other fields start at zero.
 */
package history.ui;

import runtime.FloatState;
import runtime.IntState;
import runtime.MutableStateHolder;
import runtime.ReadableState;
import runtime.RuntimeHelpers;

/**
 * The back transition of the history pager and of HistoryBackHandler: active while a back gesture runs
 * (the pager is then not swiped). progress, dismissProgress, depth and dragOffset drive the page effects;
 * back presses bring no gesture progress, so they stay at rest.
 */
public final class HistoryState {
    /**
     * Private, so the flag changes only through begin and end; it starts false.
     */
    private final MutableStateHolder active = RuntimeHelpers.mutableOf(Boolean.FALSE);
    public final ReadableState progress = RuntimeHelpers.mutableOf(0.0F);
    public final ReadableState dismissProgress = RuntimeHelpers.mutableOf(0.0F);
    public final IntState depth = new IntState(0);
    public final FloatState dragOffset = new FloatState(0.0F);

    public boolean isActive() {
        // The cast from the holder's value holds because this class stores only Boolean values in
        // it.
        return (Boolean) active.getValue();
    }

    /** A back gesture starts. */
    public void begin() {
        active.setValue(Boolean.TRUE);
    }

    /** The back gesture ended, completed or cancelled. */
    public void end() {
        active.setValue(Boolean.FALSE);
    }
}
