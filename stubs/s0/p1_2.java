package s0;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScopeImpl. The stand-in Composer recomposes whole passes, so
 * endRestartGroup hands out none and d (the restart block) is never run.
 */
public class p1_2 {
    public Function2 d;
}
