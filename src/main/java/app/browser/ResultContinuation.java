/*
 * Resumes BrowserRepository.fetch: p saves the incoming value, ORs Integer.MIN_VALUE into state,
 * and calls outer.fetch with a null first argument and itself as the second.
 */
package app.browser;

public final class ResultContinuation extends ia.c_2 {
    public final BrowserRepository outer;
    public int state;
    public Object value;
    public String key;

    public ResultContinuation(BrowserRepository outer, ia.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object p(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.fetch(null, this);
    }
}
