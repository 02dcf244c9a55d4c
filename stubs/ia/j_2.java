package ia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for the renamed kotlin.coroutines.jvm.internal.SuspendLambda: p is invokeSuspend, n create.
 */
public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    /** create(value, completion): a copy of the lambda for completion, for one started as a coroutine. */
    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return n(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }
}
