/*
 * Resumes BrowserRepository.resolve: p records the incoming value, sets the top bit of state, and
 * calls resolve again with two nulls and itself.
 */
package app.browser;

public final class ResultContinuationB extends ia.c_2 {
    public final BrowserRepository outer;
    public int state;
    public Object value;

    public ResultContinuationB(BrowserRepository outer, ia.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object p(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.resolve(null, null, this);
    }
}
