package runtime;

/**
 * Compose's ProvidableCompositionLocal under its readable name; s0.m2_2 implements it.
 */
public interface LocalKey {
}
