package runtime;

/**
 * Compose's DisposableEffectScope under its readable name; s0.h0_2 implements it.
 */
public interface DisposeScope {
}
