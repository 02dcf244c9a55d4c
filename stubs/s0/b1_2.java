package s0;

/**
 * Stand-in for Compose's MutableFloatState (mutableFloatStateOf): g is floatValue, h sets it; f1_2 does the work.
 */
public final class b1_2 extends f1_2 {
    public b1_2(float value) {
        super(value);
    }

    public float g() {
        return (Float) getValue();
    }

    public void h(float value) {
        setValue(value);
    }
}
