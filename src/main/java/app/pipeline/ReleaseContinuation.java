/*
 * A frame for a suspended Chain.proceed call that stores the resumed value and sign-flags
 * stateBits before calling proceed again on owner2.
 */
package app.pipeline;

public final class ReleaseContinuation extends ia.ContinuationFrame {
    /**
     * Unlike owner2, this Engine field is not final and starts out null.
     */
    public Engine owner;
    public Object input;
    public int stateBits;
    public final Chain owner2;

    public ReleaseContinuation(Chain owner2, ia.ContinuationFrame continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner2.proceed(this);
    }
}
