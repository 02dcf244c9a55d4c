package s0;

/**
 * Stand-in for Compose's MutableState.
 */
public interface x0_2 extends l2_2, MutableStateHolder {
    void setValue(Object value);
}
