package c1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Coil's onState lambda that joins an AsyncImage's onSuccess and onError: a success state
 * (h7.c_2) goes to the first, any other to the second.
 */
public final class m_2 implements Function1 {
    public final Function1 onSuccess;
    public final Function1 onError;

    public m_2(Function1 onSuccess, Function1 onError, int kind) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object invoke(Object state) {
        // Any state that is not a success goes to onError here, loading included. Coil sends
        // loading to onLoading and only errors to onError.
        Function1 callback = state instanceof h7.c_2 ? onSuccess : onError;
        if (callback != null) {
            callback.invoke(state);
        }
        return Unit.INSTANCE;
    }
}
