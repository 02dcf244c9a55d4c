/*
 * A coroutine continuation frame that keeps the context it was built with. Before the frame is
 * dropped, releaseIntercepted detaches any CancellableHandle held by its intercepted continuation.
 * The no-context constructor copies the context from the completion. Whatever cancelHandle held
 * before, it ends up set to CompletedContinuation.INSTANCE.
 */
package app.coroutines;

import cancellation.CancellableHandle;

import continuations.ContextElement;
import continuations.Continuation;
import continuations.CoroutineContext;
import continuations.InterceptorKey;

import dispatch.DispatchSymbols;
import dispatch.InterceptedContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import runtime.Intrinsics;

public abstract class CoroutineFrame extends BaseContinuationImpl {
    public final CoroutineContext context;
    /**
     * A null value, or the frame itself, means there is nothing to detach on release.
     */
    public transient Continuation cancelHandle;

    public CoroutineFrame(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext context = this.context;
        // Throws when the context is null, as it is when the one-argument constructor got a null
        // completion.
        Intrinsics.checkNotNull(context);
        return context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation intercepted = this.cancelHandle;
        if (!(intercepted == null || intercepted == this)) {
            // The context must hold an interceptor element; checkNotNull throws if it does not.
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Intrinsics.checkNotNull(element);
            InterceptedContinuation dispatched = (InterceptedContinuation) intercepted;
            AtomicReferenceFieldUpdater updater = InterceptedContinuation.STATE_UPDATER;
            // Spin until the reusable continuation is no longer claimed.
            while (updater.get(dispatched) == DispatchSymbols.CLAIMED) {}
            // The state is read again after the spin ends, and it is detached only when it is a
            // CancellableHandle.
            Object state = updater.get(dispatched);
            CancellableHandle handle;
            if (state instanceof CancellableHandle) {
                handle = (CancellableHandle) state;
            } else {
                handle = null;
            }
            if (handle != null) {
                handle.detach();
            }
        }
        this.cancelHandle = CompletedContinuation.INSTANCE;
    }

    public CoroutineFrame(Continuation completion) {
        // A null completion gives a null context, which getContext later rejects.
        this(completion, completion != null ? completion.getContext() : null);
    }
}
