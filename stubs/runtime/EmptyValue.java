package runtime;

/**
 * The type of Compose's Composer.Empty marker under its readable name; s0.t0_2 is the one class.
 */
public interface EmptyValue {
}
