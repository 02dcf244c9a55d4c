/*
 * Keeps Engine.fetch's values across a suspension: fetcher, decode job, callback, lock, options,
 * sample size and the Engine whose fetch is resumed.
 */
package app.pipeline;

import app.request.Options;

public final class FetchContinuation extends ia.ContinuationFrame {
    public g7.DataFetcher dataFetcher;
    public app.request.DecodeJob decodeJob;
    public g7.Callback callback;
    public Object lock;
    public Options resource;
    public int sampleSize;
    public Object input;
    public int stateBits;
    public final Engine owner;

    public FetchContinuation(Engine owner, ia.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Resuming stores the value in input, sets the sign bit of stateBits, and calls owner.fetch
     * with five nulls and this frame.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, null, null, null, this);
    }
}
