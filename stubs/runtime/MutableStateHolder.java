package runtime;

/**
 * Compose's MutableState under its readable name; s0.x0_2 extends it.
 */
public interface MutableStateHolder extends ReadableState {
    void setValue(Object value);
}
