/*
 * Holds the state of a suspended s7.Checks.decode call: the execute result, decode job, options,
 * callback, a pending list, width, height and an index.
 */
package app.pipeline;

import java.util.List;

import app.request.Options;

public final class DecodeContinuation extends ia.ContinuationFrame {
    public ExecuteResult result;
    public app.request.DecodeJob decodeJob;
    public Options resource;
    public g7.Callback callback;
    public List pending;
    public int width;
    public int height;
    public int index;
    public Object input;
    public int stateBits;

    public DecodeContinuation(ga.Continuation continuation) {
        super(continuation);
    }

    /**
     * On resume, the value goes into input, the sign bit of stateBits is set, and decode is called
     * again with nulls plus this frame.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return s7.Checks.decode(null, null, null, null, this);
    }
}
