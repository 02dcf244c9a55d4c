package runtime;

/**
 * Compose's State under its readable name; s0.l2_2 extends it.
 */
public interface ReadableState {
    Object getValue();
}
