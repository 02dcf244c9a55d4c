package a;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for lifecycle-runtime-compose's LifecycleResumeEffect (c): the block runs when the effect enters
 * the composition (the screen is resumed by then), with this class's one instance as its scope; a later
 * ON_RESUME does not run it again, and its pause-or-dispose result is not kept.
 */
public final class a_2 {
    public static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    /**
     * lifecycleOwner is ignored here, whereas the real LifecycleResumeEffect observes that owner's
     * lifecycle.
     */
    public static void c(Object lifecycleOwner, Function1 block, s0.r_2 composer, int changed) {
        Object old = composer.K();
        if (old != block) {
            composer.f0(block);
            composer.afterPass(() -> block.invoke(INSTANCE));
        }
    }
}
