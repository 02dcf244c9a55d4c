package s0;

/**
 * Compose's MutableState under the navigation code's name; s0.x0_2 extends it.
 */
public interface MutableStateHolder extends runtime.MutableStateHolder {
}
