package runtime;

/**
 * Stand-in for Compose's RecomposeScopeImpl under a third name (block is updateScope's block); the stand-in
 * Composer hands out none (s0.r_2.r).
 */
public class RestartScope extends s0.RecomposeScope {
    public Object block;
}
