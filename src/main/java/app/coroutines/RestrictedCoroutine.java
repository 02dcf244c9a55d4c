/*
 * A continuation base for coroutines that must run in the empty context. The constructor rejects a
 * completion with any other context, and getContext always returns EmptyCoroutineContext.
 */
package app.coroutines;

import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.EmptyCoroutineContext;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        // A null completion passes this check.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
