package a1;

import s0.n_2;
import s0.r_2;

/**
 * Stand-in for Compose's rememberComposableLambda (d): one lambda per call site, its block renewed each pass.
 * It makes a composables.ComposableBlock, so the lambda answers to all three of its names.
 */
public final class m_2 {
    private m_2() {
    }

    public static composables.ComposableBlock d(int key, Object block, r_2 composer) {
        Object lambda = composer.K();
        // A reused lambda only gets the new block here; Compose would also invalidate the scopes
        // that ran the old one.
        if (lambda == n_2.a) {
            lambda = new composables.ComposableBlock(key, block, true);
            composer.f0(lambda);
        } else {
            ((g_2) lambda).block = block;
        }
        return (composables.ComposableBlock) lambda;
    }
}
