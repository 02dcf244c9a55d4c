package s0;

/**
 * Stand-in for Compose's DisposableEffectScope, the receiver of a DisposableEffect's body.
 */
public final class h0_2 implements runtime.DisposeScope {
    public static final h0_2 INSTANCE = new h0_2();
}
