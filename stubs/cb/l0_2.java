package cb;

import app.coroutine.ReadOnlyValueFlow;
import app.coroutine.c1_2;

/**
 * The short renamed name of kotlinx.coroutines' ReadonlyStateFlow (asStateFlow); k is the flow it shows.
 */
public final class l0_2 extends ReadOnlyValueFlow {
    public final c1_2 k;

    public l0_2(c1_2 flow) {
        super(flow);
        this.k = flow;
    }
}
