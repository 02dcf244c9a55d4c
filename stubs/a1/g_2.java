package a1;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import s0.r_2;

/**
 * Stand-in for Compose's ComposableLambdaImpl: a composable lambda in a group of its own key. The block is
 * the compiled lambda body, called with the composer in the place Compose gives it.
 */
public class g_2 implements Function2, Function3, Function4 {
    public final int key;
    public Object block;

    /**
     * tracked is dropped here, whereas the real ComposableLambdaImpl stores it to decide whether
     * reads are tracked.
     */
    public g_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        r_2 c = ((r_2) composer).W(key);
        Object result = ((Function2) block).invoke(c, changed);
        c.r();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        r_2 c = ((r_2) composer).W(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        c.r();
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        r_2 c = ((r_2) composer).W(key);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        c.r();
        return result;
    }
}
