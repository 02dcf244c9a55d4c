/*
 * A frame for a suspended Engine.resolve call that keeps one Chain; resuming stores input, sets
 * stateBits' sign bit, and calls resolve with null and this frame.
 */
package app.pipeline;

public final class ResolveContinuation extends ia.ContinuationFrame {
    public Chain request;
    public Object input;
    public int stateBits;
    public final Engine owner;

    public ResolveContinuation(Engine owner, ia.ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
