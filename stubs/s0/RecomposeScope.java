package s0;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's RecomposeScopeImpl under its readable name (updateBlock is updateScope's block); the
 * stand-in Composer hands out none (s0.r_2.r).
 */
public class RecomposeScope extends p1_2 {
    public Function2 updateBlock;
}
