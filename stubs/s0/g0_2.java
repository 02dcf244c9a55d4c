package s0;

/**
 * Stand-in for Compose's DisposableEffectResult: a() is onDispose.
 */
public interface g0_2 {
    void a();
}
