/*
 * Resumes BrowserRepository.load: p stores the incoming value, sets the top bit of state, and
 * calls load again with null arguments, passing itself last.
 */
package app.browser;

public final class LoadContinuation extends ia.c_2 {
    public final BrowserRepository outer;
    public int state;
    public Object value;
    public String key;

    public LoadContinuation(BrowserRepository outer, ia.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object p(Object result) {
        this.value = result;
        this.state |= Integer.MIN_VALUE;
        return BrowserRepository.load(this.outer, null, null, this);
    }
}
