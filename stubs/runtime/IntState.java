package runtime;

/**
 * Compose's MutableIntState under its readable name: a state (s0.f1_2) holding an Integer.
 */
public class IntState extends s0.f1_2 {
    public IntState(int value) {
        super(value);
    }

    public final int getIntValue() {
        return (Integer) getValue();
    }

    public final void setIntValue(int value) {
        setValue(value);
    }
}
