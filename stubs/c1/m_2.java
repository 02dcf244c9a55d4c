package c1;

import kotlin.Unit;

/**
 * Stand-in for Coil's onState lambda that joins an AsyncImage's onSuccess and onError: a success state
 * (h7.c_2) goes to the first, any other to the second.
 */
public final class m_2 implements qa.c_2 {
    public final qa.c_2 onSuccess;
    public final qa.c_2 onError;

    public m_2(qa.c_2 onSuccess, qa.c_2 onError, int kind) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public Object b(Object state) {
        qa.c_2 callback = state instanceof h7.c_2 ? onSuccess : onError;
        if (callback != null) {
            callback.b(state);
        }
        return Unit.INSTANCE;
    }
}
