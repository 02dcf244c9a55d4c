/*
 * Callback that CachedPageHost.render stores on a recompose scope; calling i runs render again
 * with the same owner and content and returns l_2.a. Both variant values take the same path, so
 * variant only records which call site in render created it.
 */
package compose.content;

import ca.l_2;

import qa.a_2;
import qa.e_2;

import s0.r_2;

public final class CacheContentLambda implements e_2 {
    public final CachedPageHost owner;
    public final a_2 content;
    public final int variant;

    public CacheContentLambda(CachedPageHost owner, a_2 content, int changed, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.content = content;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                r_2 composer = (r_2) obj;
                // obj2 is not read; render always gets s0.b_2.x(7) as its changed flags here.
                this.owner.render(this.content, composer, s0.b_2.x(7));
                return l_2.a;
            default:
                r_2 composer2 = (r_2) obj;
                this.owner.render(this.content, composer2, s0.b_2.x(7));
                return l_2.a;
        }
    }
}
