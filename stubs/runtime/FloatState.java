package runtime;

/**
 * Compose's MutableFloatState under its readable name: a state (s0.f1_2) holding a Float.
 */
public class FloatState extends s0.f1_2 {
    public FloatState(float value) {
        super(value);
    }

    public final float getFloatValue() {
        return (Float) getValue();
    }
}
