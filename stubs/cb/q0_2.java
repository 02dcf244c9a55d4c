package cb;

import app.coroutine.c1_2;

/**
 * Stand-in for kotlinx.coroutines' StateFlowKt under its renamed name: c is MutableStateFlow(value).
 */
public final class q0_2 {
    private q0_2() {
    }

    public static c1_2 c(Object value) {
        return new c1_2(value);
    }
}
