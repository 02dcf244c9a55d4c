/*
 * Kind 2 yields s0.b_2.r(false), kind 9 yields ClientHolder.httpClient's value, and any other kind
 * yields null.
 */
package v;

import app.garvelix.ClientHolder;
import kotlin.jvm.functions.Function0;

/**
 * Initial values: kind 2 a saveable state, mutableStateOf(false), whether the clear-history dialog shows; the
 * defaults of the players' composition locals: kind 9 the HTTP client (PlayerDefaultLocals.local), the app's
 * address-filtered ClientHolder.httpClient; kind 10 no picture-in-picture host (PipLocals.local) outside the
 * activity that provides one.
 */
public final class InitialValues implements Function0 {
    public final int kind;

    public InitialValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return s0.b_2.r(Boolean.FALSE);
            case 9:
                // Read each time the initialiser runs rather than stored, so it gives the holder's
                // value at that moment.
                return ClientHolder.httpClient.getValue();
            default:
                return null;
        }
    }
}
