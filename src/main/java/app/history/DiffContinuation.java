/*
 * Continuation object for collector's c call: p stores the resumed result, sets the sign bit of
 * label, and passes itself back into collector.c.
 */
package app.history;

import app.coroutine.d0_2;

public final class DiffContinuation extends ia.c_2 {
    public Object result;
    public int label;
    public final d0_2 collector;

    public DiffContinuation(d0_2 collector, ga.c_2 completion) {
        this.collector = collector;
        super(completion);
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.c(null, this);
    }
}
