/*
 * Resumes BrowserRepository.subscribe: p stores the incoming result, sets the top bit of state,
 * and calls subscribe with two nulls, false and itself; it leaves the query, id and resolved
 * fields untouched.
 */
package app.browser;

public final class SubscriptionContinuation extends ia.c_2 {
    public final BrowserRepository outer;
    public int state;
    public Object result;
    public String query;
    public String clientId;
    public String mediaId;
    public String parentId;
    public boolean resolved;

    public SubscriptionContinuation(BrowserRepository outer, ia.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.outer.subscribe(null, null, false, this);
    }
}
