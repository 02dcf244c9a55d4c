/*
 * A continuation frame for a suspending Repository.fetch call. On resume it stores the incoming
 * result and sets the sign bit of resultFlags. It then calls fetch again, passing itself as the
 * continuation.
 */
package app.tiktok;

import app.coroutines.CoroutineFrame;

import data.Repository;

public final class SuspendCallContinuation extends CoroutineFrame {
    public Object result;
    public int resultFlags;
    public final Repository owner;
    public String firstValue;
    public TikTokResolver parentContinuation;
    public String secondValue;

    public SuspendCallContinuation(Repository owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resumed before re-entering the suspend function.
        this.resultFlags |= Integer.MIN_VALUE;
        // The arguments are passed as null, and whatever fetch returns goes straight back to the
        // resumer.
        return this.owner.fetch(null, null, this);
    }
}
