package s0;

/**
 * The type of Compose's Composer.Empty marker under the navigation code's name; s0.t0_2 is the one class.
 */
public interface EmptyMarker extends runtime.EmptyValue {
}
