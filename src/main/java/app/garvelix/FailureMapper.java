package app.garvelix;

import ca.UnitValue;

import mb.Call;

/**
 * Cancellation handler. Both kinds ignore the cause, cancel the call and return
 * UnitValue.INSTANCE.
 */
public final class FailureMapper implements qa.OnSelect {
    public final int kind;
    public final Call blocker;

    public FailureMapper(Call call, int kind) {
        this.kind = kind;
        this.blocker = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable cause = (Throwable) obj;
                this.blocker.cancel();
                return UnitValue.INSTANCE;
            }
            default: {
                Throwable cause = (Throwable) obj;
                this.blocker.cancel();
                return UnitValue.INSTANCE;
            }
        }
    }
}
