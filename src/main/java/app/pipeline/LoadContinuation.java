/*
 * Keeps Engine.load's values across a suspension: four Ref stages, decode job, callback, lock and
 * the owning Engine.
 */
package app.pipeline;

import ra.Ref;

public final class LoadContinuation extends ia.ContinuationFrame {
    public Ref firstStage;
    public Ref secondStage;
    public Ref thirdStage;
    public Ref fourthStage;
    public app.request.DecodeJob decodeJob;
    public g7.Callback callback;
    public Object lock;
    public Object input;
    public int stateBits;
    public final Engine owner;

    public LoadContinuation(Engine owner, ia.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Resuming stores the value in input, sets the sign bit of stateBits, and calls Engine.load
     * with owner, four nulls and this frame.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return Engine.load(this.owner, null, null, null, null, this);
    }
}
