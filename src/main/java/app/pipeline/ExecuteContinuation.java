/*
 * Keeps Engine.execute's values across a suspension: request, fetcher, decode job, callback, a
 * lock object, options, sample size and the owning Engine.
 */
package app.pipeline;

import java.io.IOException;

import app.request.Options;

public final class ExecuteContinuation extends ia.ContinuationFrame {
    public l7.ImageRequest request;
    public g7.DataFetcher dataFetcher;
    public app.request.DecodeJob decodeJob;
    public g7.Callback callback;
    public Object lock;
    public Options resource;
    public int sampleSize;
    public Object input;
    public int stateBits;
    public final Engine owner;

    public ExecuteContinuation(Engine owner, ia.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Resuming stores the value in input and sets the sign bit of stateBits. It then re-enters
     * Engine.execute with owner, six nulls and this frame; an IOException from execute propagates.
     */
    @Override
    public final Object invokeSuspend(Object input) throws IOException {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return Engine.execute(this.owner, null, null, null, null, null, null, this);
    }
}
