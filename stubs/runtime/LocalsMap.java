package runtime;

/**
 * Compose's PersistentCompositionLocalMap under its readable name; s0.k1_2 implements it.
 */
public interface LocalsMap {
}
