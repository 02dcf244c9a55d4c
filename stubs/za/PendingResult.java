package za;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in for the renamed kotlinx.coroutines.CancellableContinuationImpl, under the names the code calls.
 * The renamed constructor takes the resume mode first.
 */
public class PendingResult extends CancellableContinuationImpl {
    public PendingResult(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public final void prepare() {
        initCancellability();
    }

    public final void onCancel(Function1 handler) {
        invokeOnCancellation(handler);
    }

    public final Object result() {
        return getResult();
    }
}
