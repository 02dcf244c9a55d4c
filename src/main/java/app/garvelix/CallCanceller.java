/*
 * Cancels an OkHttp call when invoked, whatever cause it is passed. kind selects a branch, but
 * both branches do the same thing.
 */
package app.garvelix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

/**
 * Cancellation handler. Both kinds ignore the cause, cancel the call and return
 * Unit.INSTANCE.
 */
public final class CallCanceller implements Function1 {
    public final int kind;
    public final Call call;

    /**
     * The arguments come in the order call, then kind, which is the reverse of the field order.
     */
    public CallCanceller(Call call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                this.call.cancel();
                return Unit.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.call.cancel();
                return Unit.INSTANCE;
            }
        }
    }
}
