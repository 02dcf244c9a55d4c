package ia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Stand-in for the renamed kotlin.coroutines.jvm.internal.SuspendLambda: p is invokeSuspend.
 */
public abstract class j_2 extends SuspendLambda {
    public j_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    /** create: the lambda anew for one run with its completion. */
    public Continuation n(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create");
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
