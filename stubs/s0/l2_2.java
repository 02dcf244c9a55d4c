package s0;

/**
 * Stand-in for Compose's State.
 */
public interface l2_2 extends runtime.ReadableState {
    Object getValue();
}
